// Stand-in for the delegate a Glide loader can be built around (no members are used).
package com.bumptech.glide.load.model;

public interface LoaderDelegate {
}
