/*
 * Checks the two inputs of the registration check under Robolectric. MainActivity.getUUID must
 * give a well-formed UUID that stays the same for the same device identifiers and changes when one
 * of them changes. SimpleCrypto.encrypt must turn the same seed and text into the same lower-case
 * hex string each time.
 */
package com.telvavo.sxgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

/** The parts of the device-registration check: the device id and its encryption. */
@RunWith(RobolectricTestRunner.class)
public class CheckNoteTest {
	@Test
	public void getUUIDHashesTheDeviceIdentifiers() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setDeviceId("860000000000001");
		shadowOf(tm).setSimSerialNumber("89860000000000000001");
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		String id = activity.getUUID(activity);
		// Round-tripping through UUID.fromString proves the result is in canonical UUID form.
		assertEquals(id, UUID.fromString(id).toString());
		assertEquals(id, activity.getUUID(activity));
		// Only the SIM serial changes here, so a different id shows that the serial feeds into it.
		shadowOf(tm).setSimSerialNumber("89860000000000000002");
		assertNotEquals(id, activity.getUUID(activity));
	}

	@Test
	public void encryptIsDeterministicAndKeyedBySeed() throws Exception {
		String title = SimpleCrypto.encrypt("mb", "some-device-id");
		assertEquals(title, SimpleCrypto.encrypt("mb", "some-device-id"));
		assertNotEquals(title, SimpleCrypto.encrypt("mc", "some-device-id"));
		// AES works in 16-byte blocks, so the hex is a non-empty multiple of 32 digits; the
		// 14-byte text pads to one block, giving 32 digits.
		assertTrue(title, title.matches("([0-9a-f]{32})+"));
	}
}
