package com.telvavo.sxgs;

import android.net.Uri;

/**
 * Contract of the NotePad app's notes provider. The app that holds the notes is the host of the
 * registration note; it is not part of this project.
 */
public final class NotePad {
	public static final class Notes {
		/**
		 * Must match the authority the NotePad app's provider answers to, or no note is reached.
		 */
		public static final Uri CONTENT_URI = Uri.parse("content://com.google.provider.NotePad/notes");
	}
}
