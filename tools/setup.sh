#!/usr/bin/env bash
# Installs the Debian packages the build needs: aapt2 and the API 29 framework-res.apk that aapt2 links against.
set -euo pipefail
if ! command -v aapt2 >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q && apt-get install -y -q aapt android-framework-res
fi
