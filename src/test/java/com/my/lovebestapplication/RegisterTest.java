/*
 * Walks the registration screens and checks what StubServer holds afterwards. The phone path goes
 * from login through country choice, number entry, the SMS code and the password form to the
 * completion screen. smsCode reads the code from the newest SMSSDK log entry, so a send must
 * happen before it is called. The e-mail path and its form checks run on their own screen. popup
 * reads the latest popup window the application has shown. Saved users are fetched by the id
 * TheApplication holds after registration.
 */
package com.my.lovebestapplication;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.my.xxpxfa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Register by phone (SMS code, resend countdown) and by e-mail. */
public class RegisterTest extends AppTest {

    @Test
    public void registerByPhone() {
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.id.buttonRigist);
        RegistActivity_GetPhoneVerificationCode getCode = next(login, RegistActivity_GetPhoneVerificationCode.class);
        tap(getCode, R.id.relativeLayoutCountry);
        // The country list is a popup, so the test waits for it to exist and be showing before
        // reaching into its content view.
        waitUntil("the country list", () -> popup() != null && popup().isShowing());
        ListView countries = (ListView) popup().getContentView().findViewById(R.id.listView);
        // performItemClick needs a row view, which is built from the adapter for position 4. That
        // position is then expected to be the country with phone code 1.
        countries.performItemClick(countries.getAdapter().getView(4, null, countries), 4, 4);
        // Idling the main looper runs the posted work, such as dismissing the popup, before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup().isShowing());
        assertEquals("美国", text(getCode, R.id.textViewCountry));
        assertEquals("1", text(getCode, R.id.textViewCountryPhoneCode));
        // The get-code button stays disabled until a phone number is typed.
        assertFalse(getCode.findViewById(R.id.buttonGetVerificationCode).isEnabled());
        type(getCode, R.id.editTextPhone, "13800000002");
        assertTrue(getCode.findViewById(R.id.buttonGetVerificationCode).isEnabled());
        tap(getCode, R.id.buttonGetVerificationCode);
        // 13800000002 is refused as already registered, and the next check shows that no SMS was
        // logged for it.
        waitUntil("the refusal", () -> text(getCode, R.id.textViewTips).equals("该手机号已被注册"));
        assertTrue(ShadowLog.getLogsForTag("SMSSDK").isEmpty());
        type(getCode, R.id.editTextPhone, "13900000001");
        tap(getCode, R.id.buttonGetVerificationCode);
        // The second number passes, and getCode finishing marks the hand-off to the validation
        // screen.
        waitUntil("the code sent", getCode::isFinishing);
        RegistActivity_ValidatePhoneVerificationCode validate = next(getCode, RegistActivity_ValidatePhoneVerificationCode.class);
        // The label joins the country code directly to the number with no separator: "1" +
        // "13900000001".
        assertEquals("113900000001", text(validate, R.id.textViewPhone));
        type(validate, R.id.editTextPhoneVerificationCode, smsCode());
        tap(validate, R.id.buttonNext);
        RegistActivity_SetPassword setPassword = next(validate, RegistActivity_SetPassword.class);
        type(setPassword, R.id.editTextPassword, "abc123");
        type(setPassword, R.id.editTextConfirmPassword, "abc123");
        type(setPassword, R.id.editTextUserName, "新人");
        tap(setPassword, R.id.buttonCompleted);
        waitUntil("the registration", setPassword::isFinishing);
        RegistActivity_CompletedTips completed = next(setPassword, RegistActivity_CompletedTips.class);
        // The user is looked up on StubServer by the id the app stored after registration, so the
        // checks read the saved record rather than the form.
        JsonObject held = StubServer.user(TheApplication.getUserInfo(completed).get_id());
        assertEquals("新人", held.get("userName").getAsString());
        assertEquals("13900000001", held.get("phoneNumber").getAsString());
        assertEquals("1", held.get("countryPhoneCode").getAsString());
        assertEquals("abc123", held.get("password").getAsString());
        tap(completed, R.id.buttonOk);
        assertTrue(completed.isFinishing());
    }

    @Test
    public void resendCountdownAndWrongCode() {
        // The validation screen is opened directly with the extras it would get from the previous
        // step, so no SMS is sent first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistActivity_ValidatePhoneVerificationCode.class);
        intent.putExtra("countryPhoneCode", "86");
        intent.putExtra("phoneNumber", "13900000002");
        intent.putExtra("from", "from_loginActivity");
        RegistActivity_ValidatePhoneVerificationCode validate = open(RegistActivity_ValidatePhoneVerificationCode.class, intent);
        assertFalse(validate.findViewById(R.id.buttonResendPhoneVerificationCode).isEnabled());
        // Advancing the main looper by 15 seconds moves the countdown: 60 - 15 = 45 seconds left,
        // matching the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("45秒后可重发", text(validate, R.id.buttonResendPhoneVerificationCode));
        // 46 more seconds brings the total to 61, past the 60-second countdown, so the button is
        // enabled again with its resend label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        assertEquals("重发验证码", text(validate, R.id.buttonResendPhoneVerificationCode));
        assertTrue(validate.findViewById(R.id.buttonResendPhoneVerificationCode).isEnabled());
        tap(validate, R.id.buttonResendPhoneVerificationCode);
        // Resending disables the button again and restarts the count at 60.
        assertFalse(validate.findViewById(R.id.buttonResendPhoneVerificationCode).isEnabled());
        assertEquals("60秒后可重发", text(validate, R.id.buttonResendPhoneVerificationCode));
        // "0000" is expected to be wrong: an error toast shows and no activity starts.
        type(validate, R.id.editTextPhoneVerificationCode, "0000");
        tap(validate, R.id.buttonNext);
        assertEquals("效验验证码异常:验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(validate).getNextStartedActivity());
        // The resend logged the newest code, so smsCode returns it and the screen moves on.
        type(validate, R.id.editTextPhoneVerificationCode, smsCode());
        tap(validate, R.id.buttonNext);
        next(validate, RegistActivity_SetPassword.class);
    }

    @Test
    public void registerByEmail() {
        // Starting from the phone screen, its e-mail link must lead to the e-mail form.
        RegistActivity_GetPhoneVerificationCode getCode = open(RegistActivity_GetPhoneVerificationCode.class, null);
        tap(getCode, R.id.frameLayoutRegistByEmail);
        RegistActivity_Email email = next(getCode, RegistActivity_Email.class);
        type(email, R.id.editTextEmail, "new@example.com");
        type(email, R.id.editTextPassword, "abc123");
        type(email, R.id.editTextConfirmPassword, "abc123");
        type(email, R.id.editTextUserName, "邮件人");
        tap(email, R.id.buttonCompleted);
        waitUntil("the registration", email::isFinishing);
        RegistActivity_CompletedTips completed = next(email, RegistActivity_CompletedTips.class);
        // As on the phone path, the checks read the record StubServer saved, not the form.
        JsonObject held = StubServer.user(TheApplication.getUserInfo(completed).get_id());
        assertEquals("new@example.com", held.get("email").getAsString());
        assertEquals("邮件人", held.get("userName").getAsString());
    }

    @Test
    public void emailFormChecksAndTakenAddress() {
        RegistActivity_Email email = open(RegistActivity_Email.class, null);
        // Each tap shows only the first missing or wrong field. The fields are filled one at a
        // time in the order the form checks them: e-mail, password, matching confirmation, user
        // name.
        tap(email, R.id.buttonCompleted);
        assertEquals("邮箱不能为空", text(email, R.id.textViewTips));
        type(email, R.id.editTextEmail, "passerby@example.com");
        tap(email, R.id.buttonCompleted);
        assertEquals("密码不能为空", text(email, R.id.textViewTips));
        type(email, R.id.editTextPassword, "abc123");
        type(email, R.id.editTextConfirmPassword, "abc124");
        tap(email, R.id.buttonCompleted);
        assertEquals("俩次输入密码不相同", text(email, R.id.textViewTips));
        type(email, R.id.editTextConfirmPassword, "abc123");
        tap(email, R.id.buttonCompleted);
        assertEquals("用户名不能为空", text(email, R.id.textViewTips));
        type(email, R.id.editTextUserName, "邮件人");
        tap(email, R.id.buttonCompleted);
        // The address is expected to be taken already, so the refusal appears and the screen stays
        // open.
        waitUntil("the refusal", () -> text(email, R.id.textViewTips).equals("该邮箱已被注册"));
        assertFalse(email.isFinishing());
        // A refused registration leaves no user info stored.
        assertNull(TheApplication.getUserInfo(email));
    }

    /**
     * Returns the latest popup window the application recorded, or null before any has been shown;
     * this is why the waits test for null first.
     */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The last code the SMS stand-in sent, read from its log as from the phone. */
    static String smsCode() {
        // Only SMSSDK-tagged entries are read, and the newest is the last in the list.
        List<ShadowLog.LogItem> sms = ShadowLog.getLogsForTag("SMSSDK");
        // The code is the run of digits that follows the marker text in the message.
        Matcher code = Pattern.compile("验证码是(\\d+)").matcher(sms.get(sms.size() - 1).msg);
        // A message with no code fails the test here. An empty log already throws on sms.get(-1).
        assertTrue(code.find());
        return code.group(1);
    }
}
