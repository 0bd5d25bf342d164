/*
 * Keeps one customer ID in a static field shared with the caller: onCreate clears it, readTag sets
 * it only when the tag text equals the tbl_temp customer ID, and isTagRead consumes it. While the
 * screen is in front, foreground dispatch routes every tag to onNewIntent, and the launch intent
 * is also checked once. recordText turns the first record into a string, and a mismatch only
 * changes the message, so another tag can be tried.
 */
package com.obnelio.nexmilethree.nexsfa.modul.journeyplan.visit;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obnelio.nexmilethree.nexsfa.dao.modul.journeyplan.startvisit.VisitDao;
import com.obnelio.nexmilethree.nexsfa.databinding.ANfcreaderBinding;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The NFC check-in step: waits, in front, for the store's NFC tag, whose first NDEF text record
 * carries the customer ID. The tag of the customer being visited (tbl_temp) is remembered for
 * StartVisitActivity and the screen closes; another tag is refused.
 */
public class NFCReaderActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity after finish and can be read without an instance; null
     * means no matching tag.
     */
    private static String tagCustomerID;

    private ANfcreaderBinding binding;
    private NfcAdapter nfcAdapter;

    /**
     * True when the tag read last carries this customer ID. A tag counts for one check-in only, so
     * it is forgotten once asked for.
     */
    public static boolean isTagRead(String customerID) {
        boolean read = customerID != null && customerID.equals(tagCustomerID);
        // Cleared even when the answer is false, so a second call returns false until another
        // matching tag is read.
        tagCustomerID = null;
        return read;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared on every open, so a tag read on an earlier open does not count.
        tagCustomerID = null;
        binding = ANfcreaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        binding.loginTxt.setText("NFC");
        binding.message.setText("Tempelkan kartu NFC toko ke perangkat");
        binding.cancelBTN.setOnClickListener(v -> finish());

        // Null on devices without NFC; then no tag is ever dispatched and only the cancel button
        // leaves.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // Handles a launch by a tag intent; for any other launch action readTag returns at once.
        readTag(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // SINGLE_TOP delivers the dispatched tag to onNewIntent of this instance instead of
            // starting a new one. From Android 12 the PendingIntent must be mutable so the system
            // can add the tag extras, and the null filters accept every tag.
            Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
            nfcAdapter.enableForegroundDispatch(this, PendingIntent.getActivity(this, 0, intent, flags), null, null);
        }
    }

    @Override
    protected void onPause() {
        if (nfcAdapter != null) {
            // Foreground dispatch is only allowed while resumed, so it is turned off before the
            // activity pauses.
            nfcAdapter.disableForegroundDispatch(this);
        }
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readTag(intent);
    }

    private void readTag(Intent intent) {
        String action = intent.getAction();
        if (!NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action) && !NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
                && !NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
            return;
        }
        String text = "";
        // Only the first record of the first NDEF message is read; with no message the text stays
        // "" and is compared as it is.
        Parcelable[] messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (messages != null && messages.length > 0) {
            NdefRecord[] records = ((NdefMessage) messages[0]).getRecords();
            if (records.length > 0) {
                text = recordText(records[0]);
            }
        }
        // The customer ID is read from tbl_temp again for each tag.
        String customerID = new VisitDao(this).selecttemp().getCustomerID();
        if (text.equals(customerID)) {
            tagCustomerID = text;
            Toast.makeText(this, "Kartu NFC sesuai", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            binding.message.setText("Kartu NFC tidak sesuai dengan toko ini");
        }
    }

    /**
     * The text of a well-known text record (status byte, language code, text); the payload as is
     * for any other record.
     */
    private static String recordText(NdefRecord record) {
        byte[] payload = record.getPayload();
        if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)
                && payload.length > 0) {
            // The low six bits of the status byte give the language code length. For example, the
            // payload 0x02 'e' 'n' 'C' '0' '0' '1' gives length 2 and the text "C001", read as 4
            // bytes from offset 3.
            int languageLength = payload[0] & 0x3F;
            return new String(payload, 1 + languageLength, payload.length - 1 - languageLength, StandardCharsets.UTF_8).trim();
        }
        return new String(payload, StandardCharsets.UTF_8).trim();
    }
}
