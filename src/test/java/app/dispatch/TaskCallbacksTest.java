/*
 * Builds one each of four task callbacks from varied constructor arguments and checks that each
 * accepts a Task, throws NullPointerException for null and throws ClassCastException for any other
 * type.
 */
package app.dispatch;

import static org.junit.Assert.assertThrows;

import app.callback.Callback;
import app.config.Config;
import app.handler.Handler;
import org.junit.Test;

public class TaskCallbacksTest {
    @Test
    public void everyTaskCallbackAcceptsOnlyANonNullTask() {
        Context2 context = new Context2();
        Callback[] callbacks = {
            new CountTaskCallback(context, true, 3, 1),
            new FlagTaskCallback(-1, context, false),
            new HandlerTaskCallback(context, new Config(), new Handler(), 0),
            new LabelTaskCallback(context, "label", 4),
        };
        for (Callback callback : callbacks) {
            // A real Task has to be handled without throwing.
            callback.invoke(new Task());
            assertThrows(NullPointerException.class, () -> callback.invoke(null));
            assertThrows(ClassCastException.class, () -> callback.invoke("task"));
        }
    }
}
