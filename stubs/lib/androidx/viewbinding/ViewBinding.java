// Stand-in for androidx.databinding:viewbinding, which the registry does not serve: the one member
// that the project's generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout. */
public interface ViewBinding {
    /** The layout's top view. */
    @NonNull
    View getRoot();
}
