#!/usr/bin/env bash
# Makes stubs.p12 again, the stand-in servers' self-signed certificate for every host name in
# stubs/hosts: key entry "stubs" (the HTTPS front's key, standin.HttpsFront) and trusted entry
# "stubs-trusted" (trusted by the test JVM and the start command). Password: changeit.
# Run after adding a host name to stubs/hosts.
set -euo pipefail
cd "$(dirname "$0")"
san=$(grep -v '^#' ../hosts | awk 'NF>=2 {print "dns:" $2}' | paste -sd, -)
rm -f stubs.p12 stubs.crt
keytool -genkeypair -alias stubs -keyalg RSA -keysize 2048 -validity 36500 \
  -dname "CN=stand-in servers" -ext "SAN=$san" \
  -keystore stubs.p12 -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias stubs -keystore stubs.p12 -storepass changeit -file stubs.crt
keytool -importcert -noprompt -alias stubs-trusted -file stubs.crt -keystore stubs.p12 -storepass changeit
rm -f stubs.crt
