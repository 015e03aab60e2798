/*
 * Screen where the user types a four-part invite code to activate an account. FocusWatcher on the
 * first three boxes moves focus forward, and CodeWatcher on the last box calls isCodeComplete and
 * then submitCode once all four boxes hold text. submitCode joins the parts and sends an
 * ActiveUserRequest with the session host and the token passed in the intent.
 * InviteResponseCallback then calls back into onCreateSuccess, showErrorToast, clearCodeFields and
 * dismissProgress. Back presses are ignored.
 */
package com.velmeto.android.splashactivity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velmeto.android.resources.LayoutRes;
import com.velmeto.android.resources.StringRes;
import com.velmeto.android.resources.ViewIds;
import com.velmeto.android.base.BaseActivity;
import com.velmeto.android.commonresource.AppSettings;
import com.velmeto.android.commonresource.UserSession;
import com.velmeto.android.commonresource.utils.StringUtils;
import com.velmeto.android.commonresource.widget.ProcessingDialog;
import com.velmeto.android.data.cache.AppSession;
import com.velmeto.android.api.profile.ActiveUserRequest;
import com.velmeto.android.data.network.ResponseCallback;
import com.velmeto.android.models.UserLoginResponseModel;

public class InviteActivity extends BaseActivity {
    TextView helpText;
    TextView appLinkText;
    String weiboProfileUrl = "http://m.weibo.cn/u/YOUR_WEIBO_USER_ID?jumpfrom=weibocom";
    String weiboAuthorizeUrl = "https://api.weibo.com/oauth2/authorize?client_id=YOUR_WEIBO_CLIENT_ID&redirect_uri=http://www.app.example/bapi/weibo/response&response_type=code";

    /**
     * Package-visible so the two watchers can read these boxes and move focus between them.
     */
    EditText codeBox1, codeBox2, codeBox3, codeBox4;
    /**
     * Filled by isCodeComplete and read by submitCode, so they hold the texts from the most recent
     * completeness check.
     */
    private String code1, code2, code3, code4;
    /**
     * Taken in onCreate from the launching intent's user_token extra; it is null if the extra is
     * absent.
     */
    private String userToken;

    private ResponseCallback<UserLoginResponseModel> responseCallback = new InviteResponseCallback(this);

    private ProcessingDialog progressDialog;

    private TextWatcher codeWatcher = new CodeWatcher(this);
    private TextWatcher focusWatcher = new FocusWatcher(this);

    private void initViews() {
        helpText = (TextView) findViewById(ViewIds.help_code);
        appLinkText = (TextView) findViewById(ViewIds.LolitaApp);
        codeBox1 = (EditText) findViewById(ViewIds.et_code1);
        codeBox2 = (EditText) findViewById(ViewIds.et_code2);
        codeBox3 = (EditText) findViewById(ViewIds.et_code3);
        codeBox4 = (EditText) findViewById(ViewIds.et_code4);
        // Boxes one to three share a single focus watcher; only box four triggers submission.
        codeBox1.addTextChangedListener(focusWatcher);
        codeBox2.addTextChangedListener(focusWatcher);
        codeBox3.addTextChangedListener(focusWatcher);
        codeBox4.addTextChangedListener(codeWatcher);
        helpText.setOnClickListener(new HelpClickListener(this));
        progressDialog = new ProcessingDialog(this);
        progressDialog.setMessage(getString(StringRes.entering));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean suc;
        // Every delete key event, whichever box has focus, hides the keyboard, empties all four
        // boxes, puts focus back on box one and is consumed here.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager.isActive()) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            clearCodeFields();
            focusField(codeBox1);
            suc = true;
        } else {
            suc = super.dispatchKeyEvent(event);
        }
        return suc;
    }

    void focusField(EditText box) {
        // setFocusable comes first because requestFocus has no effect on a view that cannot take
        // focus.
        box.setFocusable(true);
        box.requestFocus();
    }

    void onCreateSuccess(UserLoginResponseModel response) {
        AppSettings.getInstance().setHasVerified(true);
        UserSession.getInstance().login(this, response.getData());
        finish();
    }

    void showErrorToast(String errorMsg) {
        // A failed attempt clears the verified flag before the message is shown.
        AppSettings.getInstance().setHasVerified(false);
        Toast.makeText(this, errorMsg, Toast.LENGTH_LONG).show();
    }

    final boolean isCodeComplete() {
        code1 = codeBox1.getText().toString();
        code2 = codeBox2.getText().toString();
        code3 = codeBox3.getText().toString();
        code4 = codeBox4.getText().toString();
        return !StringUtils.isEmpty(code1) && !StringUtils.isEmpty(code2) &&
                !StringUtils.isEmpty(code3) && !StringUtils.isEmpty(code4);
    }

    final void submitCode() {
        // Plain concatenation: parts 1, 2, 3 and 4 give the code 1234.
        String code = code1 + code2 + code3 + code4;
        // The dialog is shown before the request goes out and is hidden by dismissProgress on each
        // response path.
        if (progressDialog != null) {
            progressDialog.show();
        }
        ActiveUserRequest.create(AppSession.getInstance().getHost(), code, userToken).execute(responseCallback);
    }

    /**
     * Each setText fires the watchers; box four is cleared last, so CodeWatcher's refocus of box
     * one is the final focus move.
     */
    final void clearCodeFields() {
        codeBox1.setText("");
        codeBox2.setText("");
        codeBox3.setText("");
        codeBox4.setText("");
    }

    /**
     * Dismiss errors are swallowed. The dialog is kept, so a later submit shows it again.
     */
    final void dismissProgress() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (IllegalArgumentException e) {
            // ignored
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void onBackPressed() {
        // back is disabled on this screen
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_invite);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Read before initViews, ahead of any submit that sends it.
        userToken = getIntent().getStringExtra("user_token");
        initViews();
        appLinkText.setOnClickListener(new AppLinkClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
