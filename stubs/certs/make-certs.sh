#!/usr/bin/env bash
# Makes the self-signed certificate of the stand-in servers (stubs/servers) for every host name in
# stubs/hosts: stand-in.p12 (key and certificate, the servers' key store) and truststore.p12 (the
# certificate only, trusted by the test JVM and the start command). Password: changeit.
# Run again after adding a host name to stubs/hosts.
set -euo pipefail
cd "$(dirname "$0")"
san=$(grep -v '^#' ../hosts | awk 'NF>=2 {print "dns:" $2}' | paste -sd, -)
rm -f stand-in.p12 truststore.p12 stand-in.crt
keytool -genkeypair -alias stand-in -keyalg RSA -keysize 2048 -validity 36500 \
  -dname "CN=stand-in servers, O=stubs" -ext "SAN=$san" \
  -keystore stand-in.p12 -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias stand-in -keystore stand-in.p12 -storepass changeit -file stand-in.crt
keytool -importcert -noprompt -alias stand-in -file stand-in.crt \
  -keystore truststore.p12 -storetype PKCS12 -storepass changeit
rm -f stand-in.crt
