// Stand-in for the content SDK's widget factory (see DPSdk). With no content server here, each widget is
// an empty page and a video card load answers through its callback that no card was found.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public interface IDPWidgetFactory {

    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }

    /** Answers a drama list request. */
    interface DramaCallback {
        void onSuccess(java.util.List<? extends DPDrama> dramas, java.util.Map<String, Object> extra);

        void onError(int code, String msg);
    }

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    void requestDrama(java.util.List<Long> ids, DramaCallback callback);

    void requestAllDrama(int page, int count, boolean order, DramaCallback callback);

    void searchDrama(String keyword, boolean isFuzzy, int page, int count, DramaCallback callback);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);

    class EmptyFactory implements IDPWidgetFactory {

        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return new EmptyWidget();
        }

        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return new EmptyWidget();
        }

        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return new EmptyWidget();
        }

        @Override
        public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
            return new EmptyWidget();
        }

        @Override
        public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
            return new EmptyWidget();
        }

        /**
         * Each drama request, like loadVideoCard, calls onError(-1, "no content") before it
         * returns and never calls onSuccess, while the real SDK asks its server for the dramas and
         * answers later.
         */
        @Override
        public void requestDrama(java.util.List<Long> ids, DramaCallback callback) {
            if (callback != null) {
                callback.onError(-1, "no content");
            }
        }

        @Override
        public void requestAllDrama(int page, int count, boolean order, DramaCallback callback) {
            if (callback != null) {
                callback.onError(-1, "no content");
            }
        }

        @Override
        public void searchDrama(String keyword, boolean isFuzzy, int page, int count, DramaCallback callback) {
            if (callback != null) {
                callback.onError(-1, "no content");
            }
        }

        @Override
        public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
            if (callback != null) {
                callback.onError(-1, "no content");
            }
        }
    }

    /**
     * This widget shows no content, and since it does not override setCurrentDramaIndex it always
     * reports episode 0, unlike the real drama detail widget, which reports the episode it is
     * playing.
     */
    class EmptyWidget implements IDPWidget {
        private final Fragment fragment = new WidgetFragment();
        private int currentPage;

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public void destroy() {
        }

        @Override
        public void setCurrentPage(int page) {
            currentPage = page;
        }

        @Override
        public boolean canBackPress() {
            return true;
        }
    }

    class WidgetFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }
}
