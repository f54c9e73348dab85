/*
 * A sign-in page that walks the user through up to three steps. Step 1 asks for an email and
 * acceptance of the terms. Step 2 asks for a password, and step 3 asks for a password, its
 * confirmation and a name to create an account. The step field decides two things: which fields
 * setStep shows, and which form submit posts to which endpoint when the next button is pressed.
 * onCreate must bind every view before setStep(1) runs, because steps touches all six fields and
 * the title. Server replies go to callback objects that receive the page.
 */
package ui.applin.ui.single

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import ui.applin.R
import ui.applin.studio.BackPressCallback
import ui.applin.ui.BasePage

class Login : BasePage() {
    /**
     * Current step, 1 to 3. submit branches on it, and within this class only setStep assigns it.
     */
    private var step = 1

    fun setStep(step: Int) {
        // A value other than 1, 2 or 3 matches no branch, so step, title and visibility all stay
        // as they were.
        when (step) {
            1 -> {
                this.step = 1
                steps(intArrayOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE))
                this.title.setText(getString(R.string.login_into_your_account))
            }

            2 -> {
                this.step = 2
                // Step 2 hides the email field but keeps its text, which the step 2 and step 3
                // forms still send.
                steps(intArrayOf(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE))
                this.title.setText(getString(R.string.login_into_your_account))
            }

            3 -> {
                this.step = 3
                steps(intArrayOf(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE))
                this.title.setText(getString(R.string.create_account))
            }

        }
    }

    // Order: email, terms, termsShow, password, confirm, name
    private fun steps(visibility: IntArray) {
        // The array must have at least six entries in the order above; a shorter one throws at the
        // first missing index.
        this.email.visibility = visibility[0]
        this.terms.visibility = visibility[1]
        this.termsShow.visibility = visibility[2]
        this.password.visibility = visibility[3]
        this.confirm.visibility = visibility[4]
        this.name.visibility = visibility[5]
    }

    private lateinit var title: TextView
    private lateinit var email: EditText
    private lateinit var password: EditText
    private lateinit var confirm: EditText
    private lateinit var name: EditText
    private lateinit var terms: Switch
    private lateinit var termsShow: TextView

    @SuppressLint("MissingInflatedId", "UseSwitchCompatOrMaterialCode")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_login)
        // Kept local because only its click listener is needed after setup.
        val next = findViewById<RelativeLayout>(R.id.next)
        this.title = findViewById(R.id.title)
        this.email = findViewById(R.id.email)
        this.password = findViewById(R.id.password)
        this.confirm = findViewById(R.id.confirm)
        this.name = findViewById(R.id.name)
        this.terms = findViewById(R.id.terms)
        this.termsShow = findViewById(R.id.terms_show)
        this.termsShow.setOnClickListener { v -> openTerms(this, v) }
        // Runs after every findViewById call, since steps and the title need the bound views.
        setStep(1)
        next.setOnClickListener { v -> submit(this, v) }
        // Passing this page as lifecycle owner ties the callback to the page's lifecycle.
        this.onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    companion object {
        private fun submit(page: Login, view: View) {
            when (page.step) {
                1 -> {
                    // Checks run in order: terms accepted, email non-empty, then a loose format
                    // test. Only the first failing check shows a toast.
                    if (page.terms.isChecked) {
                        if (page.email.text.length > 0) {
                            if (page.email.text.toString().contains(".") && page.email.text.contains("@")) {
                                // The email is trimmed for sending, while the checks above ran on
                                // the untrimmed text.
                                val data = page.app.createFormData(
                                    "email" to page.email.text.toString().trim()
                                )
                                page.app.Post("login-check-new", data, "", CheckEmailCallback(page))
                            } else {
                                page.app.toast(R.string.invalid_email_entered);
                            }
                        } else {
                            page.app.toast(R.string.email_cannot_be_empty)
                        }
                    } else {
                        page.app.toast(R.string.please_accept_the_terms_before_login)
                    }
                }

                2 -> {
                    if (page.password.text.length > 0) {
                        val data = page.app.createFormData(
                            "email" to page.email.text.toString().trim(),
                            "password" to page.password.text.toString().trim()
                        )
                        // The email sent here is whatever step 1 accepted, since the field keeps
                        // its text while hidden.
                        page.app.Post("login-new", data, "", LoginNewCallback(page))
                    } else {
                        page.app.toast(R.string.please_complete_your_password)
                    }
                }

                3 -> {
                    // An empty field, a mismatch or a short password each clear both password
                    // fields, but the name is kept.
                    if (page.name.text.length > 0 && page.confirm.text.length > 0 && page.password.text.length > 0) {
                        if (page.password.text.toString() == page.confirm.text.toString()) {
                            // The minimum is 8 characters, so a 7-character password is rejected
                            // after the match check passes.
                            if (page.password.text.length >= 8) {
                                val data = page.app.createFormData(
                                    "email" to page.email.text.toString().trim(),
                                    "password" to page.password.text.toString().trim(),
                                    "name" to page.name.text.toString().trim()
                                )
                                page.app.Post("login-create", data, "", CreateAccountCallback(page));
                            } else {
                                page.app.toast(R.string.entered_passwords_must_can_be_8_characters)
                                page.password.setText("")
                                page.confirm.setText("")
                            }
                        } else {
                            page.app.toast(R.string.passwords_not_match)
                            page.password.setText("")
                            page.confirm.setText("")
                        }
                    } else {
                        page.app.toast(R.string.please_fill_out_the_form)
                        page.password.setText("")
                        page.confirm.setText("")
                    }
                }
            }
        }

        private fun openTerms(page: Login, view: View) {
            // Looks up the page registered under the name "terms" and starts it.
            page.app.startPage(page.app.findPageByName("terms"))
        }
    }
}
