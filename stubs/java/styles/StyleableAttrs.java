// Stand-in for AppCompat's R.styleable.AppCompatTextView, with framework attrs (sorted by id).
package styles;

public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    /** Index 14 (emojiCompatEnabled in AppCompat) is the boolean android:fallbackLineSpacing here. */
    public static final int[] textView = {
        android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom,
        android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.textAllCaps,
        android.R.attr.drawableStart, android.R.attr.drawableEnd, android.R.attr.fontFamily,
        android.R.attr.drawableTint, android.R.attr.drawableTintMode, android.R.attr.autoSizeTextType,
        android.R.attr.autoSizeStepGranularity, android.R.attr.autoSizePresetSizes,
        android.R.attr.fallbackLineSpacing
    };
}
