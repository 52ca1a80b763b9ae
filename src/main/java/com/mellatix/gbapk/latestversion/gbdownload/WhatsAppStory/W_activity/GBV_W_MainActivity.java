package com.mellatix.gbapk.latestversion.gbdownload.WhatsAppStory.W_activity;

import androidx.appcompat.app.AppCompatActivity;

/** Tool screen opened by the home screen's tile cd5; its action bar shows its manifest label. */
public class GBV_W_MainActivity extends AppCompatActivity {
}
