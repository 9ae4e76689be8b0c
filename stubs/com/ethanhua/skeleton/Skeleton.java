// Stand-in for Skeleton (com.ethanhua.skeleton, not served).
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only the RecyclerView form of bind is here; the library also binds a plain View.
 */
public final class Skeleton {
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
