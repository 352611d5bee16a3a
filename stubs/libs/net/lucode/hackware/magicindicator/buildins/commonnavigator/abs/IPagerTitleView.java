// Stand-in replacement for the MagicIndicator library (net.lucode.hackware.magicindicator), written from
// the app's callers; only the members the app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title of a CommonNavigator; it is told how the pager moves relative to it. */
public interface IPagerTitleView {
    /** This title's page became the selected page. */
    void onSelected(int index, int totalCount);

    /** This title's page stopped being the selected page. */
    void onDeselected(int index, int totalCount);

    /** The pager moves away from this title's page; leavePercent runs from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The pager moves onto this title's page; enterPercent runs from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
