package com.obritix.webdroid.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.obritix.webdroid.R

class DemoLinkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demo_link)
    }

    fun navigateToHomePage(view: View) {

        val editText = findViewById<EditText>(R.id.link_edittext)
        // Checked first so empty input gets the prompt, not the https hint.
        if (editText.text.isEmpty()) {
            Toast.makeText(this, "Input Website Link You Want to Convert In App", Toast.LENGTH_LONG).show()
        } else if (!editText.text.startsWith("https://", true)) {
            Toast.makeText(this, "Add https:// before your link", Toast.LENGTH_LONG).show()
        } else {
            val link = editText.text.toString()
            val intent = Intent(this, MainActivity::class.java)
            // The receiving screen must read the same "link" key.
            intent.putExtra("link", link)
            startActivity(intent)
        }

    }
}
