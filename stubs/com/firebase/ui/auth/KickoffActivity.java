// Stand-in for FirebaseUI's sign-in screen (a sign-in service, not rebuilt): an email field, a
// phone field and a sign-in button. Signing in needs an email only; it signs that user into the
// FirebaseAuth stand-in and returns RESULT_OK with the response IdpResponse (g_2) reads. Back
// returns RESULT_CANCELED.
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;

import c.b.a.a.g_2;

public class KickoffActivity extends Activity {
    public EditText emailInput, phoneInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(c.b.a.a.k.c_2.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        emailInput = new EditText(this);
        emailInput.setHint("Email");
        emailInput.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        phoneInput = new EditText(this);
        phoneInput.setHint("Phone (optional)");
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn();
            }
        });
        form.addView(emailInput);
        form.addView(phoneInput);
        form.addView(signIn);
        setContentView(form);
    }

    void signIn() {
        String email = emailInput.getText().toString().trim();
        if (email.isEmpty()) {
            emailInput.setError("Enter your email");
            return;
        }
        String phone = phoneInput.getText().toString().trim();
        FirebaseAuth.getInstance().signIn(email);
        Intent response = new Intent()
                .putExtra(g_2.EXTRA_EMAIL, email)
                .putExtra(g_2.EXTRA_PHONE, phone.isEmpty() ? null : phone);
        setResult(RESULT_OK, response);
        finish();
    }
}
