/*
 * Marks a type as both a Future result and a Glide Target.
 */
package app.request;

import java.util.concurrent.Future;

import com.bumptech.glide.request.target.Target;

public interface ResourceFuture<R> extends Future<R>, Target<R> {
}
