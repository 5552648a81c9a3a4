#!/bin/sh
# Builds the stand-in native-lib into $1/libnative-lib.so.
set -e
[ -n "$1" ] || { echo "usage: $0 <output dir>" >&2; exit 1; }
if [ -z "$JAVA_HOME" ]; then JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(which javac)")")"); fi
mkdir -p "$1"
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$1/libnative-lib.so" "$(dirname "$0")/native-lib.c"
