// Stand-in for q.rorbin.badgeview.Badge (BadgeView), which no registry here serves: the setters of
// a badge bound to a target view, each returning the badge for chaining.
package q.rorbin.badgeview;

public interface Badge {

    /**
     * Shows the number over the target; 0 (or less) hides the badge.
     */
    Badge setBadgeNumber(int badgeNumber);

    /**
     * With exact mode off, numbers above 99 show as "99+".
     */
    Badge setExactMode(boolean isExact);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeBackgroundColor(int color);

    Badge stroke(int color, float width, boolean isDpValue);

    Badge setBadgeTextColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    /**
     * Corner or edge of the target the badge sits in (Gravity constants).
     */
    Badge setBadgeGravity(int gravity);
}
