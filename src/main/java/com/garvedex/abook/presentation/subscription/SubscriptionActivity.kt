/*
 * Subscription screen: it inflates its layout with data binding and, when the buy button is
 * tapped, calls BillingStandIn.purchaseSubscription. A true result closes the screen. A false
 * result keeps the screen open and shows a short "not paid" toast, so the user can tap again.
 */
package com.garvedex.abook.presentation.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.garvedex.abook.presentation.main.R
import com.garvedex.abook.presentation.main.databinding.ActivitySubscriptionBinding
import com.store.billing.BillingStandIn

class SubscriptionActivity : AppCompatActivity() {

    companion object {
        /**
         * Callers start the screen with startActivity(newIntent(context)). The intent carries no
         * extras.
         */
        fun newIntent(context: Context) = Intent(context, SubscriptionActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySubscriptionBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_subscription)
        binding.btBuy.setOnClickListener {
            // Runs in the click handler, so the result decides the outcome at once, with no
            // callback.
            if (BillingStandIn.purchaseSubscription()) {
                finish()
            } else {
                Toast.makeText(this, R.string.subscription_not_paid, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
