/*
 * Maps each bindable variable name to the integer id that binding classes compare in setVariable.
 * Id 0 is reserved for _all, the id used to signal that every property changed. The other ids run
 * from 1 to 38 in ASCII order of the names, so bS comes before bc and bookList comes before
 * book_comments. Every value here equals the one under the same name in the nationalreading BR.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int aboutUs = 1;

  public static final int ap = 2;

  public static final int bS = 3;

  public static final int bc = 4;

  public static final int book = 5;

  public static final int bookList = 6;

  public static final int book_comments = 7;

  public static final int bpr = 8;

  public static final int bss = 9;

  public static final int catalogs = 10;

  public static final int cb = 11;

  public static final int classification = 12;

  public static final int comment = 13;

  public static final int cpr = 14;

  public static final int de = 15;

  public static final int ds = 16;

  public static final int fans_rank = 17;

  public static final int fbc = 18;

  public static final int fbq = 19;

  public static final int history = 20;

  public static final int home = 21;

  public static final int intro = 22;

  public static final int login = 23;

  public static final int m = 24;

  public static final int main = 25;

  public static final int member = 26;

  public static final int mine = 27;

  public static final int myMessage = 28;

  public static final int read = 29;

  public static final int recharge = 30;

  public static final int rewarg = 31;

  public static final int rr = 32;

  public static final int sc = 33;

  public static final int search = 34;

  public static final int securities = 35;

  public static final int web = 36;

  public static final int welcome = 37;

  public static final int welfare = 38;
}
