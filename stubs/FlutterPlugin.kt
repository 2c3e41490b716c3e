// Stand-in for the Flutter engine's plugin interface.
package io.flutter.embedding.engine.plugins

import io.flutter.plugin.common.BinaryMessenger

interface FlutterPlugin {
  fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding)
  fun onDetachedFromEngine(binding: FlutterPluginBinding)

  class FlutterPluginBinding(val binaryMessenger: BinaryMessenger)
}
