package com.melnevan.ncm.presentation.intro

import android.os.Bundle
import com.melnevan.ncm.databinding.IntroActivityBinding
import com.melnevan.ncm.presentation.common.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the intro graph: the slides (IntroFragment), then the first city choice or the favourite cities.
 */
@AndroidEntryPoint(BaseActivity::class)
class IntroActivity : Hilt_IntroActivity() {
    private lateinit var binding: IntroActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IntroActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
