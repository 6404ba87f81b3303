// Stand-in for Glide's ModelLoader.
package u4;

import o4.Options;

public interface ModelLoader<M, D> {
    LoadData<D> buildLoadData(M model, int width, int height, Options options);

    boolean handles(M model);
}
