// Stand-in for the loader cache a Glide ModelLoaderRegistry keeps beside its factory (nothing reads it here).
package com.bumptech.glide.load.model;

public final class ModelLoaderCache {
}
