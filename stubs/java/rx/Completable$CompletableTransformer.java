// Stand-in for RxJava 1.1's Completable.CompletableTransformer (renamed Completable.Transformer in
// RxJava 1.2): RxLifecycle 0.6.1's LifecycleTransformer names it, and without it binding fails at run time.
package rx;

public interface Completable$CompletableTransformer extends Completable.Transformer {
}
