package com.bradara.android.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.databinding.LoginPromotionContentBinding
import com.bradara.feature.core.navigation.LoginManagerProvider

/**
 * The login promotion's content (the home feed's sign-up card, the profile's login header): its title and description,
 * and the buttons that open the identity provider's login and registration pages through the app's sign-in.
 */
class LoginPromotionContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val binding = LoginPromotionContentBinding.inflate(LayoutInflater.from(context), this)
        binding.loginBtn.setOnClickListener { openLogin(LoginManagerProvider.LoginPageType.LOGIN) }
        binding.createAccountBtn.setOnClickListener { openLogin(LoginManagerProvider.LoginPageType.REGISTER) }
    }

    private fun openLogin(pageType: LoginManagerProvider.LoginPageType) {
        UefaCoreConfiguration.get().dependencies.loginManagerProvider().openLogin(pageType)
    }
}
