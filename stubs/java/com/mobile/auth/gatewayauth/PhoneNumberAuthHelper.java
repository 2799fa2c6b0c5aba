// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth, not served by any
// registry here): a plain sign-in service. The device's line-1 number (TelephonyManager) stands
// for the carrier's answer; the login token is "onekey:" + that number.
package com.mobile.auth.gatewayauth;

import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    private static final String CODE_SUCCESS = "600000";
    private static final String CODE_PAGE_SHOWN = "600001";
    private static final String CODE_ENV_OK = "600024";
    private static final String CODE_NO_NUMBER = "600007";
    private static final String CODE_USER_CANCEL = "700000";

    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private final Map<String, AuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    private Context context;
    private TokenResultListener listener;
    private AuthRegisterXmlConfig xmlConfig;
    private Dialog dialog;

    private PhoneNumberAuthHelper() {
    }

    /** One helper per process; each call hands it the caller's context and listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.context = context;
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /** The secret that the carrier's service checks; the stand-in checks nothing. */
    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * The type argument is ignored, and the answer reaches the listener before this method
     * returns; the SDK uses type to choose which of its services to check and answers
     * asynchronously.
     */
    public void checkEnvAvailable(int type) {
        if (lineNumber(context).isEmpty()) {
            failed(CODE_NO_NUMBER, "no phone number on this device");
        } else {
            succeeded(json(CODE_ENV_OK, "environment available", null));
        }
    }

    /**
     * The timeout is ignored, and preListener is called synchronously with the phone number
     * itself; the SDK answers asynchronously within that timeout.
     */
    public void accelerateLoginPage(int timeout, PreLoginResultListener preListener) {
        String number = lineNumber(context);
        if (number.isEmpty()) {
            preListener.onTokenFailed(CODE_NO_NUMBER, json(CODE_NO_NUMBER, "no phone number on this device", null));
        } else {
            preListener.onTokenSuccess(number);
        }
    }

    /**
     * Shows the auth page as a dialog over the given activity: the registered layout, the login
     * button and the registered views. Pressing the button reports the token.
     */
    public void getLoginToken(Context context, int timeout) {
        final String number = lineNumber(context);
        if (number.isEmpty()) {
            failed(CODE_NO_NUMBER, "no phone number on this device");
            return;
        }
        quitLoginPage();

        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        if (xmlConfig != null) {
            View layout = LayoutInflater.from(context).inflate(xmlConfig.layoutId, body, false);
            body.addView(layout);
            if (xmlConfig.delegate != null) {
                xmlConfig.delegate.setRootView(layout);
                xmlConfig.delegate.onViewCreated(layout);
            }
        }
        Button login = new Button(context);
        login.setText("本机号码一键登录");
        login.setOnClickListener(v -> succeeded(json(CODE_SUCCESS, "success", "onekey:" + number)));
        body.addView(login, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (final AuthRegisterViewConfig cfg : viewConfigs.values()) {
            if (cfg.view == null) {
                continue;
            }
            if (cfg.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) cfg.view.getParent()).removeView(cfg.view);
            }
            if (cfg.customInterface != null) {
                cfg.view.setOnClickListener(v -> cfg.customInterface.onClick(v.getContext()));
            }
            body.addView(cfg.view);
        }

        // The page is a Dialog on the given context, so that context must be able to host a
        // dialog; the SDK starts its own activity for the auth page instead.
        Dialog page = new Dialog(context);
        page.setContentView(body);
        // Back key or a touch outside: the user gave up.
        page.setOnCancelListener(d -> {
            if (dialog == d) {
                dialog = null;
            }
            failed(CODE_USER_CANCEL, "user cancelled");
        });
        dialog = page;
        page.show();
        succeeded(json(CODE_PAGE_SHOWN, "auth page shown", null));
    }

    public void quitLoginPage() {
        if (dialog != null) {
            Dialog page = dialog;
            dialog = null;
            page.dismiss();
        }
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
        viewConfigs.put(id, config);
    }

    /** The stand-in page takes none of these settings. */
    public void setAuthUIConfig(AuthUIConfig config) {
    }

    private void succeeded(String ret) {
        if (listener != null) {
            listener.onTokenSuccess(ret);
        }
    }

    private void failed(String code, String msg) {
        if (listener != null) {
            listener.onTokenFailed(json(code, msg, null));
        }
    }

    /** The device's line-1 number, or "" when there is none or it may not be read. */
    @SuppressWarnings("deprecation")
    private static String lineNumber(Context context) {
        try {
            TelephonyManager tm = context.getApplicationContext().getSystemService(TelephonyManager.class);
            String number = tm == null ? null : tm.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    private static String json(String code, String msg, String token) {
        try {
            JSONObject o = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) {
                o.put("token", token);
            }
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
