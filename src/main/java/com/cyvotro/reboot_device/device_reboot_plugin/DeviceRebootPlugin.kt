package com.cyvotro.reboot_device.device_reboot_plugin

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class DeviceRebootPlugin: FlutterPlugin, MethodCallHandler {
  /// The MethodChannel that handles the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  private lateinit var channel : MethodChannel

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    // The channel name must match the one used on the Dart side exactly.
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "com.cyvotro.reboot_device.reboot_channel")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {

    if (call.method == "rebootDevice") Thread {
      try {
        val reboot_cmd = "reboot now"

        val process = Runtime.getRuntime().exec("su -c $reboot_cmd")
        // Blocks the calling thread until the su process exits.
        process.waitFor()

        /**
         * Also start su and issue reboot as separate commands.
         */
        Runtime.getRuntime().exec("su")
        Runtime.getRuntime().exec("reboot")
        // Success only means the commands were started, not that the device rebooted.
        result.success("Rebooting")

      } catch (e: Exception) {
        // Failures still come back through success, so Dart never receives an error here.
        result.success("Unable to reboot device")

      }
    }.start() else {
      result.notImplemented()
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }
}
