#!/usr/bin/env python3
# Stand-in for the fiscal cash register (ECR), reached over TCP on 127.0.0.1.
# Start: python3 stubs/ecr_device.py [--port 2000] [--refuse PREFIX ...] [--error-code 1A]
import argparse, socket

STX, ETX, ENQ, ACK, NAK = 2, 3, 5, 6, 0x15
ENC = "iso-8859-7"
ap = argparse.ArgumentParser()
ap.add_argument("--port", type=int, default=2000)
ap.add_argument("--refuse", action="append", default=[])
ap.add_argument("--error-code", default="1A")
args = ap.parse_args()
net = ["0", "192.168.1.50", "255.255.255.0", "192.168.1.1", "8.8.8.8", "ECR-WIFI", "secret"]
report = []
auth = [100000]


def checksum(data):
    return "%02d" % (sum(b - 256 if b > 127 else b for b in data) % 256 % 100)


def answer(cmd):
    if any(cmd.startswith(p) for p in args.refuse):
        return args.error_code + "/"
    f = cmd.split("/")
    if cmd.startswith("N/R/"):
        return "0/" + "".join(x + "/" for x in net)
    if cmd.startswith("N/W/") and len(f) >= 9:
        net[:] = f[2:9]
        return "0/"
    if cmd.startswith(("A/Z/b/", "A/G/b/")):
        kind = f[1]
        num = f[3] if len(f) > 3 and f[3].isdigit() else "1"
        report[:] = ["DATE 01-01-2024 23:59", "TOTAL SALES 1234.50",
                     "VAT A 24% 238.94", "VAT B 13% 12.30", "END OF %s REPORT" % kind]
        return "0/%s REPORT %04d/" % (kind, int(num))
    if cmd.startswith(("A/Z/n/", "A/G/n/")):
        return "0/%s/" % report.pop(0) if report else "0/"
    if cmd.startswith("G/"):
        auth[0] += 1
        return "0/APPROVED/%06d/" % (auth[0] % 1000000)
    return "0/"


def serve(c):
    while True:
        b = c.recv(1)
        if not b:
            return
        if b[0] == ENQ:
            c.sendall(bytes([ACK]))
            print("poll -> ACK", flush=True)
        elif b[0] == STX:
            buf = bytearray()
            while True:
                x = c.recv(1)
                if not x:
                    return
                if x[0] == ETX:
                    break
                buf += x
            text, cs = bytes(buf[:-2]), bytes(buf[-2:]).decode("ascii", "replace")
            cmd = text.decode(ENC, "replace")
            if len(buf) < 2 or checksum(text) != cs:
                print("bad checksum %r -> NAK" % bytes(buf).decode(ENC, "replace"), flush=True)
                c.sendall(bytes([NAK]))
                continue
            rep = answer(cmd)
            print("cmd %r -> %r" % (cmd, rep), flush=True)
            c.sendall(bytes([ACK, STX]) + rep.encode(ENC, "replace") + bytes([ETX]))
            if not c.recv(1):
                return
        # other bytes (CAN, ACK) are ignored


s = socket.socket()
s.setsockopt(socket.SOL_SOCKET, socket.SO_REUSEADDR, 1)
s.bind(("127.0.0.1", args.port))
s.listen(1)
print("ECR stand-in listening on 127.0.0.1:%d" % args.port, flush=True)
while True:
    conn, addr = s.accept()
    print("client connected", addr, flush=True)
    with conn:
        try:
            serve(conn)
        except OSError as e:
            print("connection error:", e, flush=True)
    print("client disconnected", flush=True)
