#!/usr/bin/env bash
# "Start the program": builds, launches MainActivity under Robolectric, prints the first screen's
# semantics tree and writes target/screenshots/launch.png.
set -euo pipefail
cd "$(dirname "$0")"
bash tools/ensure-aapt.sh
mvn -B -ntp -Prun test "$@"
echo "screenshot: $(pwd)/target/screenshots/launch.png"
