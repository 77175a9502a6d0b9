#!/usr/bin/env bash
# Build step, run by pom.xml: compiles src/main/res with Debian's aapt into target/quarerix.ap_,
# with R.java's ids, and unpacks androidx.test:monitor's classes for the tests.
# Arguments: the android-all jar, the androidx.test:monitor AAR.
set -eu
mkdir -p target/ids/values target/monitor
awk '/final class/ { type = $5 }
  /static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    print "  <public type=\"" type "\" name=\"" name "\" id=\"" $6 "\"/>" }
  BEGIN { print "<resources>" } END { print "</resources>" }' \
  src/main/java/co/quarerix/app/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res --auto-add-overlay \
  -I "$1" -F target/quarerix.ap_
(cd target/monitor && jar xf "$2" classes.jar)
