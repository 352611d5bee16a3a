/*
 * Stand-in for AnyDialog (per.goweii.anydialog.AnyDialog), written from this app's callers
 * (dialog/UniversalDialog.kt, dialog/RewardDialog.kt, utils/Extension.kt, ReadActivityLeaveUnshelved, ReadActivityShelveAndLeave);
 * the library itself is not on the class path.
 * An android.app.Dialog without title or window background: with(context) builds it,
 * contentView(layout) inflates the layout into it at once (so getView works before show()), and
 * backgroundDimAmount sets the dim behind it. show(), dismiss(), getWindow() and findViewById()
 * are the Dialog's own.
 */
package per.goweii.anydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class AnyDialog extends Dialog {

    private View contentView;

    public AnyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static AnyDialog with(Context context) {
        return new AnyDialog(context);
    }

    public AnyDialog contentView(int layoutId) {
        contentView = LayoutInflater.from(getContext())
                .inflate(layoutId, new FrameLayout(getContext()), false);
        setContentView(contentView);
        return this;
    }

    public AnyDialog backgroundDimAmount(float dimAmount) {
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(dimAmount);
        }
        return this;
    }

    /** The view with this id inside the content view. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) contentView.findViewById(id);
    }
}
