/* Replacement for ExpandableLayout: a FrameLayout that shows (expanded) or hides (collapsed) its content. */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpanded(false);
    }

    public boolean isExpanded() {
        return getVisibility() == VISIBLE;
    }

    public void setExpanded(boolean expanded) {
        // Shows or hides at once, while the library animates by default.
        setVisibility(expanded ? VISIBLE : GONE);
    }
}
