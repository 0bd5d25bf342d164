package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The visit hub the visit steps start and return to. Its callers here use it only as the screen
 * to start; the hub itself (AHomeVisitActivityBinding) belongs to the visit part.
 */
public class HomeVisitActivity extends AppCompatActivity {
}
