// Stand-in for AndroidX's EmojiEditTextHelper.HelperInternal19: wraps key listener and input connection.
package emojicompat;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class EmojiHelperImpl {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public KeyListener getKeyListener(KeyListener keyListener) {
        return new EmojiKeyListener(keyListener);
    }

    public InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // Returns a plain wrapper and ignores editorInfo, unlike AndroidX, which returns an emoji
        // input connection that deletes whole emoji spans when surrounding text is deleted.
        return new InputConnectionWrapper(inputConnection, false);
    }

    /** Without loaded emoji data there are no emoji spans to delete, so every key goes to the wrapped listener. */
    public static class EmojiKeyListener implements KeyListener {
        public final KeyListener wrapped;

        EmojiKeyListener(KeyListener wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public int getInputType() {
            return wrapped.getInputType();
        }

        @Override
        public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
            return wrapped.onKeyDown(view, text, keyCode, event);
        }

        @Override
        public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
            return wrapped.onKeyUp(view, text, keyCode, event);
        }

        @Override
        public boolean onKeyOther(View view, Editable text, KeyEvent event) {
            return wrapped.onKeyOther(view, text, event);
        }

        @Override
        public void clearMetaKeyState(View view, Editable content, int states) {
            wrapped.clearMetaKeyState(view, content, states);
        }
    }
}
