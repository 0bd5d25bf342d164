package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.retur;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The first screen of the return step (RET). Its callers here use it only as the screen to start;
 * the screen itself (AReturPoNumberActivityBinding) belongs to the visit part.
 */
public class ReturPoActivity extends AppCompatActivity {
}
