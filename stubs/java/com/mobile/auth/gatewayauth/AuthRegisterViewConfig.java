// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth, not served by any
// registry here): an extra view for the auth page and its click callback.
package com.mobile.auth.gatewayauth;

import android.view.View;

public class AuthRegisterViewConfig {
    final View view;
    final CustomInterface customInterface;

    private AuthRegisterViewConfig(Builder b) {
        view = b.view;
        customInterface = b.customInterface;
    }

    /** Where on the auth page the view goes; the stand-in page has only a body. */
    public static class RootViewId {
        public static final int ROOT_VIEW_ID_BODY = 1;
    }

    public static class Builder {
        private View view;
        private CustomInterface customInterface;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** The stand-in page puts every extra view in its body. */
        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            this.customInterface = customInterface;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(this);
        }
    }
}
