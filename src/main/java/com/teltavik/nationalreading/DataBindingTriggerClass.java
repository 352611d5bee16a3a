/*
 * An empty public class; it holds no state and defines no behaviour.
 */
package com.teltavik.nationalreading;

public class DataBindingTriggerClass {
}
