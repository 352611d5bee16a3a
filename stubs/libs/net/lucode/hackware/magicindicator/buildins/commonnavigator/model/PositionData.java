// Stand-in replacement for the MagicIndicator library (net.lucode.hackware.magicindicator), written from
// the app's callers; only the members the app uses.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** The bounds of one title inside the navigator. */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public float horizontalCenter() {
        return mLeft + width() / 2f;
    }
}
