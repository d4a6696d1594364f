package app.ad.listener2;

import ads.callbacks.ResultCallback;

import app.adsdk.AdListeners;
import app.adsdk.AdEventDispatcher;

/**
 * Forwards the ad listener callbacks to AdEventDispatcher
 * and passes results on to a ResultCallback.
 */
public final class AdListenerAdapter implements AdListeners.AdListener3 {

  public final ResultCallback delegate;

  public AdListenerAdapter(ResultCallback delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onAdClicked() {
    // Every callback hands this adapter, not the delegate, to AdEventDispatcher; only onFinish
    // reaches the delegate directly.
    AdEventDispatcher.dispatchClick(this);
  }

  @Override
  public void onAdShow() {
    AdEventDispatcher.dispatchShow(this);
  }

  @Override
  public void onError(int code, String message) {
    AdEventDispatcher.dispatchError(this, code, message);
  }

  @Override
  public void onResponse(boolean b, String message) {
    AdEventDispatcher.dispatchResponse(this, b, message);
  }

  @Override
  public void onSkip() {
    AdEventDispatcher.dispatchSkip(this);
  }

  /**
   * Passes the result on to the delegate.
   *
   * @param isShow the result flag
   */
  @Override
  public final void onFinish(boolean isShow) {
    // delegate is used without a null check, so the constructor needs a non-null callback.
    delegate.onResult(isShow);
  }
}
