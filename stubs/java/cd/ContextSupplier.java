// Stand-in for Hilt's application Context provider.
package cd;

import android.content.Context;

public interface ContextSupplier {
    Context get();
}
