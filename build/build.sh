#!/bin/bash
# One entry point from a clean checkout: Debian's aapt and framework resources if missing, then Maven.
# usage: build/build.sh [maven args...]   (default: clean test)
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq aapt android-framework-res >/dev/null
fi
exec mvn -B "${@:-clean test}"
