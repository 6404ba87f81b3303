// Stand-in for AndroidX's EmojiEditTextHelper.
package emoji;

import android.widget.EditText;

import emojicompat.EmojiHelperImpl;

public class EmojiTextHelper {
    public final EmojiHelperImpl impl = new EmojiHelperImpl();

    /**
     * The editText is ignored, unlike AndroidX's helper, which attaches a text watcher to it.
     */
    public EmojiTextHelper(EditText editText) {
    }
}
