#!/usr/bin/env python3
"""Stub server: a stand-in for the app's servers, for local runs and tests.

The app (com.fenmeria.merchant) calls hosts that cannot be reached here. This one program answers
all of them: stubs/hosts maps every host the code names to 127.0.0.1, and the app's JVM gets
-Djdk.net.hosts.file=stubs/hosts and trusts the certificate made here. State lives in memory,
seeded from seed.json beside this file; the handlers do the real work (login checks the stored
password, a status change updates the stored order, ...) and answer in the JSON shapes the code
reads.

    python3 stubs/server/server.py [--port-http 80] [--port-https 443] [--bind 127.0.0.1]

At start it writes target/stub-server/{cert.pem,key.pem,truststore.p12} (store password
"changeit"), then prints "stub server ready". Python standard library only.

Test hooks (any host): GET /__health -> "ok", GET /__reset reloads the seed, GET /__state returns
the current state as JSON.
"""

import argparse
import json
import re
import ssl
import subprocess
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from urllib.parse import unquote_plus, urlsplit

HERE = Path(__file__).resolve().parent
sys.path.insert(0, str(HERE))
sys.dont_write_bytecode = True  # leave no __pycache__ in the source tree

import account  # noqa: E402
import orders  # noqa: E402
import places  # noqa: E402
import promos  # noqa: E402
import state  # noqa: E402

REPO = HERE.parent.parent
HOSTS_FILE = REPO / "stubs" / "hosts"
OUT_DIR = REPO / "target" / "stub-server"
PLACEHOLDER_PNG = (HERE / "placeholder.png").read_bytes()

# ---- hosts of the app's servers ---------------------------------------------------------------
MERCHANT_API = "merchant-api.example"
API = "api.example"
PORTAL = "merchant-portal.example"

# ---- pages opened in a WebView or browser (portal.example) ------------------------------------


def page(title, body):
    html = ("<!DOCTYPE html><html><head><meta charset='utf-8'><title>%s</title></head>"
            "<body><h1>%s</h1>%s</body></html>" % (title, title, body))
    return 200, "text/html; charset=utf-8", html.encode("utf-8")


def portal_page(req):
    titles = {"/userboard/bank_account": ("Payment Info", "<p>Bank account details are edited here.</p>"),
              "/userboard/my_team": ("Manage Team", "<p>Team members and their roles.</p>"),
              "/contact": ("Contact Us", "<p>Write to support@portal.example.</p>")}
    return page(*titles[req.path])


def proxy_preview(req):
    proxy = state.find("proxies", req.p("proxy_id"))
    if proxy is None or proxy["location_id"] != req.p("location_id"):
        return 404, "text/html; charset=utf-8", b"<h1>Proxy not found</h1>"
    loc = state.find("locations", proxy["location_id"])
    return page("Proxy authorisation",
                "<p>%s %s may collect orders for client %s at %s.</p>"
                % (proxy["first_name"], proxy["last_name"], proxy["user_id"], loc["title"]))


def media(req):
    return 200, "image/png", PLACEHOLDER_PNG


# ---- route table: (hosts, path, handler) ------------------------------------------------------
# Paths are matched exactly, except "/command=" (prefix, NetworkLoader puts the command in the path)
# and "/uploads/" (prefix, images). A path asked on a host not listed for it gets 404.

WEB_SERVICE_HOSTS = ("www.merchantapp.example", "merchant.example", "www.merchant-api.example", MERCHANT_API)

ROUTES = [
    # account (MerchantAppWebService.php routes on the form field "action")
    (WEB_SERVICE_HOSTS, "/webapiMerchant/MerchantAppWebService.php", account.web_service),
    (("portal-api.example",), "/command=", account.portal_command),
    ((MERCHANT_API,), "/webservice/save_fcm_merchant.php", account.save_fcm_token),
    ((MERCHANT_API,), "/api/index.php", account.api_index),
    # locations, schedules, menus
    ((MERCHANT_API,), "/MarchantAPILatest/getLocationByUser.php", places.locations_by_user),
    ((MERCHANT_API,), "/MarchantAPILatest/location_activate_deactive.php", places.location_activate),
    (("merchant.example", API, MERCHANT_API), "/MarchantAPILatest/schedules.php", places.schedules),
    ((API, MERCHANT_API), "/MarchantAPILatest/get_all_menus.php", places.all_menus),
    ((API, MERCHANT_API), "/MarchantAPILatest/get_menu_items.php", places.menu_items),
    ((API, MERCHANT_API), "/MarchantAPILatest/save_menu_items.php", places.save_menu_item),
    ((API, MERCHANT_API), "/MarchantAPILatest/save_menu.php", places.save_menu),
    (("web.example", "app-site.example"), "/api/countries", places.countries),
    (("web.example", "app-site.example"), "/api/provinces", places.provinces),
    # orders, drivers, proxies
    ((MERCHANT_API, "orders-api.example"), "/MarchantAPILatest/room_service_orders.php", orders.list_orders),
    ((MERCHANT_API, API), "/MarchantAPILatest/room_service_locations_orders.php", orders.list_orders),
    (("order-board.example", "portal-backend.example"), "/userboard/room_services/update_order",
     orders.update_order),
    ((MERCHANT_API,), "/MarchantAPILatest/getDriversByLocation.php", orders.drivers_by_location),
    ((API,), "/MarchantAPILatest/getAllProxiesOfLocations.php", orders.proxies_of_location),
    # coupons, notices, reservations
    ((MERCHANT_API,), "/MarchantAPILatest/couponByCode.php", promos.coupon_by_code),
    ((API,), "/MarchantAPILatest/redeem_coupon.php", promos.redeem_coupon),
    ((MERCHANT_API,), "/dap/portal/MarchantAPILatest/get_user_compaign.php", promos.user_campaigns),
    ((MERCHANT_API,), "/api/MarchantAPILatest/get_notics_location.php", promos.notice_locations),
    ((PORTAL,), "/MarchantAPILatest/get_notics_location.php", promos.notices_and_locations),
    ((PORTAL,), "/MarchantAPILatest/notes_by_location.php", promos.notes_by_location),
    ((PORTAL,), "/MarchantAPILatest/active_delete_notices.php", promos.active_delete_notice),
    (("merchantapi.example",), "/MarchantAPILatest/update_notes.php", promos.update_notice),
    ((MERCHANT_API,), "/api/MarchantAPILatest/reservation_request.php", promos.reservation_requests),
    # pages and images
    (("portal.example",), "/userboard/bank_account", portal_page),
    (("portal.example",), "/userboard/my_team", portal_page),
    (("portal.example",), "/contact", portal_page),
    (("portal.example",), "/home/previewProxyPdf", proxy_preview),
    (("media.example", "portal-backend.example"), "/uploads/", media),
    (("media.example",), "/dap/dap_new/uploads/", media),
]

PREFIX_ROUTES = {"/command=", "/uploads/", "/dap/dap_new/uploads/"}


def find_route(host, path):
    for hosts, route_path, handler in ROUTES:
        matches = path.startswith(route_path) if route_path in PREFIX_ROUTES else path == route_path
        if matches and host in hosts:
            return handler
    return None


# ---- requests ---------------------------------------------------------------------------------

def parse_pairs(text, charset):
    """key=value&... -> dict; a bare "key" (a null value sent by the app's HTTP client) -> None."""
    params = {}
    for part in text.split("&"):
        if not part:
            continue
        key, sep, value = part.partition("=")
        params[unquote_plus(key, encoding=charset, errors="replace")] = (
            unquote_plus(value, encoding=charset, errors="replace") if sep else None)
    return params


def body_charset(raw, content_type):
    m = re.search(r"charset=([\w-]+)", content_type or "", re.I)
    if m:
        return m.group(1)
    try:  # Volley sends UTF-8, Apache HttpClient ISO-8859-1: take UTF-8 when the bytes are valid UTF-8
        unquote_plus(raw.decode("ascii", "replace"), encoding="utf-8", errors="strict")
        return "utf-8"
    except UnicodeDecodeError:
        return "iso-8859-1"


class Request:
    def __init__(self, method, host, path, query, form):
        self.method, self.host, self.path = method, host, path
        self.query, self.form = query, form
        self.params = dict(query)
        self.params.update(form)

    def p(self, name, default=""):
        value = self.params.get(name)
        return default if value is None else value.strip()


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "StubServer/1.0"
    timeout = 60

    def do_GET(self):
        self.handle_any()

    def do_POST(self):
        self.handle_any()

    def handle_any(self):
        url = urlsplit(self.path)
        host = (self.headers.get("Host") or "localhost").split(":")[0].lower()
        path = url.path or "/"
        raw = self.read_body()
        form = {}
        content_type = self.headers.get("Content-Type", "")
        if raw and "json" not in content_type.lower():
            text = raw.decode("ascii", "replace")
            form = parse_pairs(text, body_charset(raw, content_type))
        query = parse_pairs(url.query, "utf-8")
        req = Request(self.command, host, path, query, form)
        try:
            reply = self.dispatch(req)
        except Exception as exc:  # a bug here must not look like a network failure to the app
            import traceback
            traceback.print_exc()
            reply = (500, "application/json", json.dumps({"success": "0", "msg": "stub error: %s" % exc}).encode())
        self.send(*reply)

    def read_body(self):
        if "chunked" in (self.headers.get("Transfer-Encoding") or "").lower():
            parts = []
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                if size == 0:
                    while self.rfile.readline() not in (b"\r\n", b"\n", b""):
                        pass
                    return b"".join(parts)
                parts.append(self.rfile.read(size))
                self.rfile.readline()
        length = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(length) if length else b""

    def dispatch(self, req):
        if req.path == "/__health":
            return 200, "text/plain; charset=utf-8", b"ok"
        if req.path == "/__reset":
            state.reset()
            return 200, "text/plain; charset=utf-8", b"reset"
        if req.path == "/__state":
            return 200, "application/json", json.dumps(state.snapshot(), indent=1).encode()
        handler = find_route(req.host, req.path)
        if handler is None:
            return 404, "application/json", json.dumps(
                {"success": "0", "msg": "No such endpoint: %s%s" % (req.host, req.path)}).encode()
        with state.LOCK:
            result = handler(req)
        if isinstance(result, tuple):
            return result
        return 200, "application/json; charset=utf-8", json.dumps(result).encode("ascii")

    def send(self, status, content_type, body):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def log_message(self, fmt, *args):
        sys.stderr.write("stub %s %s\n" % (self.headers.get("Host", "-") if hasattr(self, "headers") else "-",
                                            fmt % args))


class TLSServer(ThreadingHTTPServer):
    """HTTPS; the TLS handshake runs in the request's own thread, so a slow client blocks no one."""

    daemon_threads = True

    def __init__(self, address, handler, context):
        super().__init__(address, handler)
        self.socket = context.wrap_socket(self.socket, server_side=True, do_handshake_on_connect=False)

    def finish_request(self, request, client_address):
        try:
            request.settimeout(30)
            request.do_handshake()
        except (ssl.SSLError, OSError):
            return
        super().finish_request(request, client_address)


class PlainServer(ThreadingHTTPServer):
    daemon_threads = True


# ---- certificate and trust store --------------------------------------------------------------

def host_names():
    names = []
    for line in HOSTS_FILE.read_text().splitlines():
        line = line.split("#", 1)[0].split()
        for name in line[1:]:
            if name not in names:
                names.append(name)
    return names


def make_certificate():
    OUT_DIR.mkdir(parents=True, exist_ok=True)
    cert, key, store = OUT_DIR / "cert.pem", OUT_DIR / "key.pem", OUT_DIR / "truststore.p12"
    san = ",".join(["DNS:" + n for n in host_names()] + ["IP:127.0.0.1"])
    subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "365",
                    "-subj", "/CN=stub", "-addext", "subjectAltName=" + san,
                    "-keyout", str(key), "-out", str(cert)],
                   check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    if store.exists():
        store.unlink()
    subprocess.run(["keytool", "-importcert", "-noprompt", "-alias", "stub", "-file", str(cert),
                    "-keystore", str(store), "-storetype", "PKCS12", "-storepass", "changeit"],
                   check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return cert, key


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the app's servers.")
    parser.add_argument("--port-http", type=int, default=80)
    parser.add_argument("--port-https", type=int, default=443)
    parser.add_argument("--bind", default="127.0.0.1")
    args = parser.parse_args()

    state.reset()
    cert, key = make_certificate()
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(str(cert), str(key))

    servers = [PlainServer((args.bind, args.port_http), Handler),
               TLSServer((args.bind, args.port_https), Handler, context)]
    for server in servers:
        threading.Thread(target=server.serve_forever, daemon=True).start()
    print("stub server ready", flush=True)
    try:
        threading.Event().wait()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
