#!/usr/bin/env bash
# Builds each stand-in native library stubs/native/NAME.c into $TARGET/native/libNAME.so
# (gcc with the JDK's jni.h), for java.library.path in the tests and the start command.
set -euo pipefail
cd "$(dirname "$0")/.."
target="${TARGET:-target}"
mkdir -p "$target/native"
jdk="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
for src in stubs/native/*.c; do
    [ -f "$src" ] || continue
    name=$(basename "$src" .c)
    gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$target/native/lib$name.so" "$src"
done
