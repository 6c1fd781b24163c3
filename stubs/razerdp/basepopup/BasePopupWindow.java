package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Stand-in for BasePopup's BasePopupWindow (razerdp.basepopup): a full-width
 * android.widget.PopupWindow whose content (made by {@link #onCreateContentView()} in the
 * constructor, so subclasses can look up its views right after super(context)) is shown below
 * the anchor, or above it where it does not fit below, over a tinted background. Touching the background, outside or Back closes it.
 * With setAlignBackground(true) the background covers only the screen below the anchor,
 * otherwise the whole window.
 */
public abstract class BasePopupWindow {

    /** Called after the popup has closed. */
    public interface OnDismissListener {
        void onDismiss();
    }

    private final Context context;
    private final View contentView;
    private final FrameLayout container;
    private final PopupWindow window;
    private OnDismissListener dismissListener;
    private boolean alignBackground;

    public BasePopupWindow(Context context) {
        this.context = context;
        container = new FrameLayout(context);
        container.setBackgroundColor(0x99000000);
        container.setOnClickListener(v -> dismiss());
        View content = onCreateContentView();
        if (content == null) {
            content = new View(context);
        }
        contentView = content;
        // Clicks on the content itself must not fall through to the background.
        contentView.setClickable(true);
        ViewGroup.LayoutParams xml = contentView.getLayoutParams();
        int height = xml != null ? xml.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        lp.gravity = Gravity.TOP;
        container.addView(contentView, lp);

        window = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setOnDismissListener(this::onDismiss);
    }

    /** Returns the content view, usually {@code createPopupById(R.layout.x)}. */
    public abstract View onCreateContentView();

    /** Inflates the layout, keeping its own layout_height. */
    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    /** Sets the background behind the content from a color (or drawable) resource. */
    public BasePopupWindow setBackground(int colorRes) {
        container.setBackground(colorRes == 0 ? null : ContextCompat.getDrawable(context, colorRes));
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        container.setBackgroundColor(color);
        return this;
    }

    public BasePopupWindow setAlignBackground(boolean align) {
        alignBackground = align;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    /** Shows the content full width, directly below the anchor, or directly above it where there is no room below. */
    public void showPopupWindow(View anchor) {
        View root = anchor.getRootView();
        int[] rootLoc = new int[2];
        int[] anchorLoc = new int[2];
        root.getLocationOnScreen(rootLoc);
        anchor.getLocationOnScreen(anchorLoc);
        int anchorBottom = anchorLoc[1] + anchor.getHeight();
        int rootBottom = rootLoc[1] + root.getHeight();
        int top = alignBackground ? anchorBottom : rootLoc[1];
        int width = root.getWidth() > 0 ? root.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = rootBottom > top ? rootBottom - top : ViewGroup.LayoutParams.MATCH_PARENT;

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        lp.topMargin = Math.max(0, anchorBottom - top);
        if (root.getWidth() > 0 && lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            contentView.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.UNSPECIFIED);
            if (anchorBottom + contentView.getMeasuredHeight() > rootBottom) {
                lp.topMargin = Math.max(0, anchorLoc[1] - top - contentView.getMeasuredHeight());
            }
        }
        contentView.setLayoutParams(lp);

        window.setWidth(width);
        window.setHeight(height);
        if (window.isShowing()) {
            window.update(rootLoc[0], top, width, height);
        } else {
            window.showAtLocation(anchor, Gravity.TOP | Gravity.START, rootLoc[0], top);
        }
    }

    public void dismiss() {
        if (window.isShowing()) {
            window.dismiss();
        }
    }

    /** Called when the popup has closed, however it was closed; overrides call super. */
    public void onDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
