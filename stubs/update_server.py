#!/usr/bin/env python3
# Stand-in for the vendor's update server (version check + download page), on 127.0.0.1.
# Start: python3 stubs/update_server.py --version X.Y.Z [--port 8085]
import argparse
from http.server import BaseHTTPRequestHandler, HTTPServer

ap = argparse.ArgumentParser()
ap.add_argument("--port", type=int, default=8085)
ap.add_argument("--version", required=True)
args = ap.parse_args()


def parse(v):
    try:
        return tuple(int(p) for p in v.strip().split("."))
    except ValueError:
        return None


NEWEST = parse(args.version)
if NEWEST is None:
    ap.error("--version must look like X.Y.Z")


def older(v):
    n = max(len(v), len(NEWEST))
    return v + (0,) * (n - len(v)) < NEWEST + (0,) * (n - len(NEWEST))


class H(BaseHTTPRequestHandler):
    def reply(self, code, body, ctype="text/plain"):
        data = body.encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", ctype + "; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_POST(self):
        n = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(n).decode("utf-8", "replace")
        if self.path != "/api/checkLorvaTraVersion":
            return self.reply(404, "not found")
        v = parse(body)
        ans = "1" if v is None or older(v) else "0"
        print("version check %r -> %s" % (body, ans), flush=True)
        self.reply(200, ans)

    def do_GET(self):
        if self.path != "/drivers/LorvaTra":
            return self.reply(404, "not found")
        self.reply(200, "<html><body><h1>Download page (stand-in)</h1>"
                   "<p>Newest version: %s</p></body></html>" % args.version, "text/html")

    def log_message(self, fmt, *a):
        print("%s %s" % (self.address_string(), fmt % a), flush=True)


print("update server stand-in on 127.0.0.1:%d, version %s" % (args.port, args.version), flush=True)
HTTPServer(("127.0.0.1", args.port), H).serve_forever()
