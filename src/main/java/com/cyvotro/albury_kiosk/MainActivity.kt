/*
 * Launches the Flutter app using FlutterActivity's default behaviour, adding no native overrides.
 */
package com.cyvotro.albury_kiosk

import io.flutter.embedding.android.FlutterActivity

class MainActivity: FlutterActivity() {
}
