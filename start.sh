#!/usr/bin/env bash
# Starts the replacement server as its own process, then the app's launcher activity under
# Robolectric; prints the texts on the screen and saves target/start.png.
set -eu
cd "$(dirname "$0")"
port=${1:-8808}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
java -cp "target/classes:$(cat target/cp.txt)" fspserver.FspServer "$port" &
server=$!
trap 'kill $server' EXIT
mvn -B -q surefire:test -Dtest=StartApp -Dfsp.host="http://127.0.0.1:$port/"
