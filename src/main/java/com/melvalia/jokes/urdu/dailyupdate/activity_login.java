/*
 * Runs sign-in for a screen that needs an account, then records the user in Firestore and forwards
 * to the screen that asked. onCreate reads the caller's activity_name extra, checks a four-entry
 * provider list and the theme, and launches KickoffActivity for a result under request code 670.
 * On a successful result, onActivityResult collects the email and phone and fetches a token
 * asynchronously before writing the user record. It also seeds a placeholder favourite document
 * and opens the screen named by activityName. Any other result opens noInternet and finishes.
 */
package com.melvalia.jokes.urdu.dailyupdate;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import b.b.c.j;

import c.b.a.a.c_2;
import c.b.a.a.g_2;
import c.b.a.a.h_2;
import c.d.b.b.n.k;
import c.d.e.d_2;
import c.d.e.x.f_2;
import c.d.e.z.o;

import com.firebase.ui.auth.KickoffActivity;
import com.melvalia.jokes.urdu.dailyupdate.adapter.NoteUserData;
import com.melvalia.jokes.urdu.dailyupdate.adapter.Note_fav;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class activity_login extends j {
    /**
     * Names the screen to open after sign-in and is compared against string resources; onCreate
     * makes sure it is never null.
     */
    public String activityName;
    public List<c_2.a_2> authProviders;

    /**
     * Set from the sign-in result and from the token callback; a missing email or phone is stored
     * as the nill_text string.
     */
    public String userToken, userEmail, userPhone, userDocId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 670 is the code passed to startActivityForResult in onCreate, and results under any
        // other code are ignored.
        if (requestCode == 670) {

            g_2 response = g_2.b(data);

            if (resultCode == RESULT_OK) {


                // If the response is null, userEmail and userPhone keep their earlier values,
                // which are null on a first result.
                if (response != null) {

                    if (response.c() != null) {
                        userEmail = response.c();
                    } else {
                        userEmail = getResources().getString(R.string.nill_text);
                    }

                    if (response.c_4 != null && response.c_4.e != null) {
                        userPhone = response.c_4.e;
                    } else {
                        userPhone = getResources().getString(R.string.nill_text);
                    }

                }


                // The token arrives in a callback, so the user record is written only after that
                // task completes, while the favourite write and navigation below run without
                // waiting for it.
                FirebaseInstanceId.getInstance(d_2.c()).f().b(k.a, new c.d.b.b.n.d_2<o>() {
                    @Override
                    public void a(c.d.b.b.n.i_2<o> task) {
                        if (task.o()) {
                            if (task.k() != null) {
                                userToken = task.k().a();

                            }
                            if (FirebaseAuth.getInstance().f != null) {

                                userDocId = FirebaseAuth.getInstance().f.R0();

                            }

                            // The record starts as approved with the ID check off.
                            final NoteUserData user = new NoteUserData();
                            user.setDoc_id(userDocId);
                            user.setToken(userToken);
                            user.setUseremail(userEmail);
                            user.setUserphone(userPhone);
                            user.setAccountstatus(getResources().getString(R.string.approved_text));
                            user.setIdcheckstatus(false);

                            FirebaseFirestore firestore = FirebaseFirestore.b();
                            final f_2 documentReference = firestore.a(getResources().getString(R.string.dataUsers)).j(userDocId);
                            // A returning user keeps the account status and ID check on the record.
                            documentReference.d().b(k.a, new c.d.b.b.n.d_2<c.d.e.x.g_2>() {
                                @Override
                                public void a(c.d.b.b.n.i_2<c.d.e.x.g_2> stored) {
                                    // Nothing is written unless the read succeeded, so a failed
                                    // read leaves any stored record as it was.
                                    if (stored.o()) {
                                        if (stored.k().d() != null) {
                                            NoteUserData old = stored.k().e(NoteUserData.class);
                                            user.setAccountstatus(old.getAccountstatus());
                                            user.setIdcheckstatus(old.getIdcheckstatus());
                                        }
                                        documentReference.c(user);
                                    }
                                }
                            });


                        }
                    }
                });

                // The favourite id is fixed at abcd123, so every sign-in targets the same document
                // path under the user's favourites.
                Note_fav favUser = new Note_fav();

                favUser.setAuthor_name("Author Name");
                favUser.setDoc_id("abcd123");
                favUser.setUser_post("favourite Post Will Show Here");
                if (FirebaseAuth.getInstance().f != null) {

                    String user_doc_id = FirebaseAuth.getInstance().f.R0();
                    FirebaseFirestore firestore = FirebaseFirestore.b();
                    f_2 documentReference = firestore.
                            a(getResources().getString(R.string.dataUsers)).j(user_doc_id)
                            .a(getResources().getString(R.string.dataFavourite)).j("abcd123");
                    documentReference.c(favUser);

                }



                // Each check compares against a different string resource. The post_favourite_add
                // case only finishes, handing control back to the caller. When nothing matches, as
                // with the empty name, this screen stays open after the toast.
                if (activityName.equals(getResources().getString(R.string.add_new_post_activity))) {
                    startActivity(new Intent(getApplicationContext(), add_new_post.class));
                    super.finish();
                }

                if (activityName.equals(getResources().getString(R.string.my_post_status_activity))) {
                    startActivity(new Intent(getApplicationContext(), my_post_status.class));
                    super.finish();
                }
                if (activityName.equals(getResources().getString(R.string.my_all_post_activity))) {
                    startActivity(new Intent(getApplicationContext(), my_all_post.class));
                    super.finish();
                }
                if (activityName.equals(getResources().getString(R.string.activity_favourite))) {
                    startActivity(new Intent(getApplicationContext(), favourite.class));
                    super.finish();
                }
                if (activityName.equals(getResources().getString(R.string.post_favourite_add))) {

                    super.finish();
                }




                Toast.makeText(getApplicationContext(),
                        "Account successfully created. Thank you for your registration!", Toast.LENGTH_SHORT)
                        .show();
            } else {
                // Any result other than RESULT_OK counts as failure here, including the user
                // backing out of sign-in.
                startActivity(new Intent(getApplicationContext(),noInternet.class));
                Toast.makeText(getApplicationContext(), "Account creation failed", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);


        activityName = getIntent().getStringExtra(getResources().getString(R.string.activity_name));
        // The drawer's login item sends no name: no screen follows the sign-in then.
        if (activityName == null) activityName = "";

        Bundle anonymousParams = new Bundle();
        // The anonymous provider is accepted only if it appears in at least one of the two sets
        // checked here.
        if (!c_2.c_4.contains("anonymous") && !c_2.d.contains("anonymous")) {
            throw new IllegalArgumentException("Unknown provider: anonymous");
        }
        // Arrays.asList gives a fixed-size list; its entries are copied into providers below.
        authProviders = Arrays.asList(
                new c_2.a_2.c_3().a(),
                new c_2.a_2.e_2().a(),
                new c_2.a_2.d_2().a(),
                new c_2.a_2("anonymous", anonymousParams, null));


        c_2 authUI = c_2.a(d_2.c());

        final ArrayList<c_2.a_2> providers = new ArrayList<>();
        final Set<String> configuredIdps = c_2.c_4;
        List<c_2.a_2> idpConfigs = authProviders;
        h_2.d(idpConfigs, "idpConfigs cannot be null");

        // Anonymous sign in cannot be the only provider
        if (idpConfigs.size() == 1 && idpConfigs.get(0).c_4.equals("anonymous")) {
            throw new IllegalStateException(
                    "Sign in as guest cannot be the only sign in method. "
                            + "In this case, sign the user in anonymously your self; no UI is needed.");
        }

        providers.clear();
        // Duplicates are found with contains, which relies on the config's equals; a repeated
        // entry stops the launch with an exception.
        for (c_2.a_2 idpConfig : idpConfigs) {
            if (providers.contains(idpConfig)) {
                throw new IllegalArgumentException(
                        "Each provider can only be set once. "
                                + idpConfig.c_4
                                + " was set twice.");
            }
            providers.add(idpConfig);
        }
        d_2 firebaseApp = authUI.a;
        firebaseApp.a();
        Context context = firebaseApp.a;
        try {
            // The theme is checked by its resource type name, and a missing id or an id that is
            // not a style both end in the same IllegalArgumentException.
            if (!"style".equals(context.getResources().getResourceTypeName(R.style.GreenTheme))) {
                throw new IllegalArgumentException("theme identifier is unknown or not a style definition");
            }
        } catch (Resources.NotFoundException e) {
            throw new IllegalArgumentException("theme identifier is unknown or not a style definition");
        }

        String tosUrl = getResources().getString(R.string.user_agreement_link);
        String privacyPolicyUrl = getResources().getString(R.string.privacy_policy_link);

        h_2.d(tosUrl, "tosUrl cannot be null");
        h_2.d(privacyPolicyUrl, "privacyPolicyUrl cannot be null");

        if (providers.isEmpty()) {
            // No providers have been selected, so fall back to a single default provider.
            providers.add(new c_2.a_2.c_3().a());
        }

        firebaseApp.a();
        Context launchContext = firebaseApp.a;
        firebaseApp.a();
        String appName = firebaseApp.b;

        // The launch context and app name both come from the same app instance held by authUI, and
        // the result returns to onActivityResult under code 670.
        startActivityForResult(

                c.b.a.a.k.c_2
                        .R(
                                launchContext,
                                KickoffActivity.class,
                                new c.b.a.a.j.a.b_2(
                                        appName,
                                        providers,
                                        null,
                                        R.style.GreenTheme,
                                        -1,
                                        tosUrl,
                                        privacyPolicyUrl,
                                        true,
                                        true,
                                        false,
                                        false,
                                        false,
                                        null,
                                        null,
                                        null

                                )), 670);


    }
}
