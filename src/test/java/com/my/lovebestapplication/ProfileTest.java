/*
 * Robolectric tests that drive the app's profile, edit and account-security screens against a stub
 * server and check both the UI and the server's stored record. Before each test a user is logged
 * in by phone number. Each test opens a screen, taps or types into views by id, follows the next
 * activity with next(), and waits with waitUntil() wherever a server reply arrives asynchronously.
 * held() reads the user01 record straight from the stub server, so assertions on it show what the
 * app actually sent rather than what it shows.
 */
package com.my.lovebestapplication;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.android.volley.VolleyError;
import com.my.c.http.PostTask;
import com.my.c.http.ResponseListener;
import com.my.c.http.TaskRegistry;
import com.my.model.UserInfo;
import com.my.model.local.Setting;
import com.my.storage.FileUtils;
import com.my.xxpxfa.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;

import javax.imageio.ImageIO;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Own profile, editing it, log out, account security (e-mail, password, phone). */
public class ProfileTest extends AppTest {

    @Before
    public void logInXiaoMing() throws Exception {
        // Runs before every test, so each one starts with this user's session and stored user info
        // in place.
        logIn("13800000001");
    }

    @Test
    public void ownProfileFromTheDrawerAvatar() {
        // MainActivity is opened only to reach the drawer avatar, whose click leads to the profile
        // screen.
        MainActivity main = open(MainActivity.class, null);
        LoginTest.drawerAvatar(main).performClick();
        UserInformationActivity profile = next(main, UserInformationActivity.class);
        assertEquals("小明", text(profile, R.id.textViewUserName));
        assertEquals("喜欢收集壁纸", text(profile, R.id.textViewSignature));
        assertEquals("2", text(profile, R.id.textViewLvNumber));
        assertEquals("20/200", text(profile, R.id.textViewLevelExp));
        int begin = (int) profile.getResources().getDimension(R.dimen.activity_user_information_levelBar_begin);
        int end = (int) profile.getResources().getDimension(R.dimen.activity_user_information_levelBar_end);
        // Exp 20 of 200 is one tenth, so the bar should span begin plus a tenth of the range; for
        // example begin 10 and end 110 give a width of 20. The integer division truncates,
        // matching the cast dimensions.
        assertEquals(begin + (end - begin) / 10, profile.findViewById(R.id.frameLayoutLevelBar).getLayoutParams().width);
        assertEquals(R.mipmap.activity_main_navigationview_sex_boy,
                shadowOf(((ImageView) profile.findViewById(R.id.imageViewSex)).getDrawable()).getCreatedFromResId());
        assertEquals("1", text(profile, R.id.textViewFollowCount));
        assertEquals("1", text(profile, R.id.textViewFansCount));
        // The ranking views stay empty until their data arrives after the screen opens, so the
        // test waits on the gold ranking before asserting both rankings.
        waitUntil("the rankings", () -> !text(profile, R.id.textViewGoldRanking).isEmpty());
        assertEquals("2", text(profile, R.id.textViewFansRanking));
        assertEquals("2", text(profile, R.id.textViewGoldRanking));
    }

    @Test
    public void rankingsHiddenWhenTheSettingIsOff() {
        Setting setting = new Setting();
        setting.setShowRanking(false);
        // The setting is saved before the activity opens, because the ranking row's visibility is
        // decided from it when the screen is created.
        TheApplication.saveSettingInfo(setting);
        UserInformationActivity profile = open(UserInformationActivity.class, null);
        assertEquals(View.GONE, profile.findViewById(R.id.linearLayoutRanking).getVisibility());
    }

    @Test
    public void editAvatarSexAndBirthday() throws Exception {
        UserInformationActivity profile = open(UserInformationActivity.class, null);
        tap(profile, R.id.buttonEditUserInformation);
        UserInformationActivity_Edit edit = next(profile, UserInformationActivity_Edit.class);
        assertEquals("男", text(edit, R.id.textViewSex));
        tap(edit, R.id.cardViewAvatar);
        PopupWindow avatar = RegisterTest.popup();
        avatar.getContentView().findViewById(R.id.linearLayoutRandom).performClick();
        // The popup closing is the sign that the random avatar was chosen and saved.
        waitUntil("the new avatar", () -> !avatar.isShowing());
        String avatarUrl = held("avatarUrl");
        // "/img/blue.png" is the avatar the user starts with, so a different value proves the
        // server received a new one.
        assertNotEquals("/img/blue.png", avatarUrl);
        assertEquals(avatarUrl, TheApplication.getUserInfo(edit).getAvatarUrl());
        tap(edit, R.id.frameLayoutSex);
        RegisterTest.popup().getContentView().findViewById(R.id.imageViewGirl).performClick();
        waitUntil("the new sex", () -> text(edit, R.id.textViewSex).equals("女"));
        assertEquals("女", held("sex"));
        tap(edit, R.id.frameLayoutBirthday);
        PopupWindow birthday = RegisterTest.popup();
        ((DatePicker) birthday.getContentView().findViewById(R.id.datePicker)).updateDate(2000, 1, 3);
        birthday.getContentView().findViewById(R.id.textViewOk).performClick();
        waitUntil("the new birthday", () -> text(edit, R.id.textViewBirthday).equals("2000-02-03"));
        // The server stores the birthday as epoch milliseconds of that date's midnight in the
        // default time zone, which parsing the same string here reproduces.
        assertEquals(String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse("2000-02-03").getTime()), held("birthday"));
    }

    @Test
    public void uploadAvatarFromTheGallery() throws Exception {
        UserInformationActivity_Edit edit = open(UserInformationActivity_Edit.class, null);
        tap(edit, R.id.cardViewAvatar);
        RegisterTest.popup().getContentView().findViewById(R.id.linearLayoutGallery).performClick();
        // Choosing the gallery starts a GET_CONTENT request for a result; the test captures that
        // intent so it can answer it.
        Intent request = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        File file = new File(FileUtils.getAppDirectory(), "photo.png");
        // A real PNG is written so the upload has actual image content to read and send.
        ImageIO.write(new BufferedImage(480, 480, BufferedImage.TYPE_INT_RGB), "png", file);
        // Answering with RESULT_OK and the file's URI stands in for the user picking that image.
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The server first stores an "/avatar/" path; the second wait then covers the app copying
        // that path into its local user info.
        waitUntil("the uploaded avatar", () -> held("avatarUrl").startsWith("/avatar/"));
        waitUntil("the saved user", () -> held("avatarUrl").equals(TheApplication.getUserInfo(edit).getAvatarUrl()));
    }

    /** An upload cancelled by its tag before its thread runs sends nothing and reports the cancel. */
    @Test
    public void uploadCancelledBeforeItRunsSendsNothing() throws Exception {
        File file = new File(FileUtils.getAppDirectory(), "photo.png");
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        UserInfo me = TheApplication.getUserInfo(RuntimeEnvironment.getApplication());
        String[] outcome = new String[1];
        // The "edit" tag given here is what the cancelAll call below matches.
        PostTask task = new PostTask("edit", "http://203.0.113.10:4148/userInformationActivity_updateAvatarWithUpload",
                me.get_id(), me.getLoginKey(), null, null, new String[]{"fileAvatar"}, new String[]{file.getPath()},
                new ResponseListener() {
                    public void onSuccess(String response) { outcome[0] = response; }
                    public void onError(VolleyError error) { outcome[0] = error.getMessage(); }
                });
        // Cancelling before start() is the point of the test: the task is already marked cancelled
        // when its thread runs, so no request goes out.
        TaskRegistry.getInstance().cancelAll("edit");
        task.start();
        waitUntil("the outcome", () -> outcome[0] != null);
        // A cancelled task reports through onError, and this message is the cancel text.
        assertEquals("请求已取消!", outcome[0]);
        // The server still holds the starting avatar, showing that nothing was uploaded.
        assertEquals("/img/blue.png", held("avatarUrl"));
    }

    @Test
    public void renameSignThenLogOut() {
        MainActivity main = open(MainActivity.class, null);
        // MainActivity stays open underneath so its user label can be checked after the rename and
        // the logout.
        UserInformationActivity_Edit edit = open(UserInformationActivity_Edit.class, null);
        tap(edit, R.id.frameLayoutUserName);
        UserInformationActivity_Edit_UserName rename = next(edit, UserInformationActivity_Edit_UserName.class);
        // Surrounding spaces are typed on purpose; the server value without them shows the name is
        // trimmed before saving.
        type(rename, R.id.editTextLoginName, " 大明 ");
        tap(rename, R.id.frameLayoutSave);
        waitUntil("the rename", rename::isFinishing);
        assertEquals("用户名修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("大明", held("userName"));
        assertEquals("大明", text(main, R.id.textViewUser));
        // Finishing the rename screen returns to the edit screen, which must already show the new
        // name.
        edit = next(rename, UserInformationActivity_Edit.class);
        assertEquals("大明", text(edit, R.id.textViewUserName));
        tap(edit, R.id.cardViewSignature);
        UserInformationActivity_Edit_Signature sign = next(edit, UserInformationActivity_Edit_Signature.class);
        // The hint carries the current signature so the user sees what is being replaced.
        assertEquals("旧的签名:喜欢收集壁纸", ((android.widget.EditText) sign.findViewById(R.id.editTextSignature)).getHint().toString());
        type(sign, R.id.editTextSignature, "你好");
        // The counter counts characters, so the two typed characters give 2 of the 30 allowed.
        assertEquals("2/30", text(sign, R.id.textViewInputLimit));
        tap(sign, R.id.frameLayoutSave);
        waitUntil("the signature", sign::isFinishing);
        assertEquals("你好", held("signature"));
        edit = next(sign, UserInformationActivity_Edit.class);
        tap(edit, R.id.cardViewLoginExit);
        // Logging out finishes the edit screen at once, clears the stored user info and resets
        // MainActivity's label to the login prompt.
        assertTrue(edit.isFinishing());
        assertNull(TheApplication.getUserInfo(RuntimeEnvironment.getApplication()));
        assertEquals("点击头像登录", text(main, R.id.textViewUser));
    }

    @Test
    public void changeEmailAndPassword() {
        UserInformationActivity_Edit edit = open(UserInformationActivity_Edit.class, null);
        tap(edit, R.id.cardViewUserSafe);
        UserInformationActivity_Safe safe = next(edit, UserInformationActivity_Safe.class);
        assertEquals("xiaoming@example.com", text(safe, R.id.textViewEmail));
        tap(safe, R.id.frameLayoutEmail);
        UserInformationActivity_Edit_Email email = next(safe, UserInformationActivity_Edit_Email.class);
        type(email, R.id.editTextEmail, "ming@example.com");
        tap(email, R.id.frameLayoutSave);
        waitUntil("the new e-mail", email::isFinishing);
        assertEquals("邮箱修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("ming@example.com", held("email"));
        safe = next(email, UserInformationActivity_Safe.class);
        assertEquals("ming@example.com", text(safe, R.id.textViewEmail));
        tap(safe, R.id.cardViewEditPassword);
        UserInformationActivity_Edit_Password password = next(safe, UserInformationActivity_Edit_Password.class);
        type(password, R.id.editTextNewPassword, "654321");
        type(password, R.id.editTextConfirmPassword, "654321");
        tap(password, R.id.buttonCompleted);
        waitUntil("the new password", password::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", held("password"));
        // Only checks that finishing the password screen returns to the security screen.
        next(password, UserInformationActivity_Safe.class);
    }

    @Test
    public void changePhoneThroughTheSmsSteps() {
        UserInformationActivity_Safe safe = open(UserInformationActivity_Safe.class, null);
        tap(safe, R.id.frameLayoutPhone);
        RegistActivity_GetPhoneVerificationCode getCode = next(safe, RegistActivity_GetPhoneVerificationCode.class);
        assertEquals("修改手机号", text(getCode, R.id.textViewTitle));
        // In phone-change mode the option to register by e-mail is hidden.
        assertEquals(View.INVISIBLE, getCode.findViewById(R.id.frameLayoutRegistByEmail).getVisibility());
        type(getCode, R.id.editTextPhone, "13900000009");
        tap(getCode, R.id.buttonGetVerificationCode);
        waitUntil("the code sent", getCode::isFinishing);
        RegistActivity_ValidatePhoneVerificationCode validate = next(getCode, RegistActivity_ValidatePhoneVerificationCode.class);
        // smsCode() supplies the code the stub server sent, so the validation step accepts it.
        type(validate, R.id.editTextPhoneVerificationCode, RegisterTest.smsCode());
        tap(validate, R.id.buttonNext);
        UserInformationActivity_Edit_Phone phone = next(validate, UserInformationActivity_Edit_Phone.class);
        // The target number is shown with the 86 prefix added in front of the typed digits.
        assertEquals("将要修改的目标手机号为8613900000009", text(phone, R.id.textViewPhoneTips));
        // No tap is needed here: this screen submits the change by itself and finishes when the
        // server replies.
        waitUntil("the new phone", phone::isFinishing);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000009", held("phoneNumber"));
        safe = next(phone, UserInformationActivity_Safe.class);
        assertEquals("13900000009", text(safe, R.id.textViewPhone));
    }

    @Test
    public void emptyMismatchedAndTakenValuesAreRefused() {
        UserInformationActivity_Edit_Email email = open(UserInformationActivity_Edit_Email.class, null);
        // An empty field is refused locally, so the tip is set immediately without any wait.
        tap(email, R.id.frameLayoutSave);
        assertEquals("邮箱不能为空", text(email, R.id.textViewTips));
        type(email, R.id.editTextEmail, "passerby@example.com");
        tap(email, R.id.frameLayoutSave);
        // A taken address can only be refused by the server, so this case waits for the reply and
        // the screen stays open.
        waitUntil("the refusal", () -> text(email, R.id.textViewTips).equals("该邮箱已被注册"));
        assertFalse(email.isFinishing());
        UserInformationActivity_Edit_Password password = open(UserInformationActivity_Edit_Password.class, null);
        type(password, R.id.editTextNewPassword, "654321");
        type(password, R.id.editTextConfirmPassword, "654322");
        tap(password, R.id.buttonCompleted);
        // The mismatch is caught locally before any request, so no wait is needed.
        assertEquals("俩次输入密码不相同", text(password, R.id.textViewTips));
        UserInformationActivity_Edit_UserName rename = open(UserInformationActivity_Edit_UserName.class, null);
        type(rename, R.id.editTextLoginName, "小红");
        tap(rename, R.id.frameLayoutSave);
        waitUntil("the refusal", () -> text(rename, R.id.textViewTips).equals("该用户名已被使用"));
        // The server record still holds the original e-mail, password and name, showing none of
        // the refused values was saved.
        assertEquals("xiaoming@example.com", held("email"));
        assertEquals("123456", held("password"));
        assertEquals("小明", held("userName"));
    }

    /** What the server now holds for the logged-in user. */
    private static String held(String field) {
        // Reads the named field of the user01 record held by the stub server and returns it as a
        // string.
        return StubServer.user("user01").get(field).getAsString();
    }
}
