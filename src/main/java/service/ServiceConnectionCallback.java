/*
 * A marker view type that adds no methods to MvpView.
 */
package service;

import mvp.MvpView;

public interface ServiceConnectionCallback extends MvpView {
}
