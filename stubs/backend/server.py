#!/usr/bin/env python3
"""Small working stand-in for the app's backend (the tenant API host) for runs and tests here.

Serves over HTTPS every endpoint the app calls (the home's web view page, css, js, home and account
data, and the account, transaction, detail and verification requests) from an in-memory store
seeded from seed.json. Sign-in, the Gmail token, the verification code and the challenge are plain
stand-ins; a payment stays unpaid.

    python3 stubs/backend/server.py --pem <build.dir>/tls/backend.pem [--port 443] [--seed FILE]
"""
import argparse
import email
import email.policy
import json
import os
import re
import secrets
import ssl
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from types import SimpleNamespace
from urllib.parse import parse_qs, urlsplit

STORE = {}
LOCK = threading.Lock()


class Fail(Exception):
    """An answer other than 200: (code, message)."""


def need(condition, code, message):
    if not condition:
        raise Fail(code, message)


def amount(value):
    digits = re.sub(r"[^0-9]", "", str(value or ""))
    need(digits, 400, "nominal missing")
    return int(digits)


def record(phone, kind, nominal, **extra):
    tx = dict(id=len(STORE["transactions"]) + 1, phone=phone, type=kind, nominal=nominal, **extra)
    STORE["transactions"].append(tx)
    return tx


def token_of(phone):
    for token, owner in STORE["tokens"].items():
        if owner == phone:
            return token
    token = secrets.token_hex(16)
    STORE["tokens"][token] = phone
    return token


def pay(user, nominal, pin):
    need(pin == user["pin"], 403, "wrong PIN")
    need(nominal <= user["balance"], 400, "insufficient balance")
    user["balance"] -= nominal


def account(r):
    u = r.user
    return {"name": u["name"], "role": u["role"], "account_verified_status": u["account_verified_status"],
            "komisi": str(u["komisi"]), "balance": str(u["balance"]), "outlet": u["outlet"]}


def home(r):
    user_info = {"premium": r.user["role"], "verify": r.user["account_verified_status"]}
    return dict(STORE["home"], client={"userInfo": user_info})


def count(r):
    kind = r.query.get("type", [""])[0]
    return {"count": sum(1 for t in STORE["transactions"] if t["phone"] == r.phone and kind in ("", t["type"]))}


def sign_in(r):
    user = STORE["users"].get(r.body.get("phone_number"))
    need(user and user["pin"] == r.body.get("pin"), 401, "wrong phone number or PIN")
    return {"token": token_of(r.body["phone_number"])}


def gmail(r):
    phone = STORE["gmail"].get(r.body.get("gmail_token"))
    need(phone, 401, "unknown Google account")
    return {"token": token_of(phone)}


def delete(r):
    r.user["deleted_reason"] = r.body.get("reason")
    STORE["tokens"] = {t: p for t, p in STORE["tokens"].items() if p != r.phone}
    return {"message": "account deleted"}


def keep(key):
    return lambda r: r.user.update({key: r.body}) or r.body


def outlet(r):
    r.user["outlet"] = r.body.get("name") or r.form.get("name")
    if "image" in r.form:
        r.user["logo"] = r.form["image"]
    elif r.body.get("is_delete_brand"):
        r.user.pop("logo", None)
    return {"outlet": r.user["outlet"], "logo": r.user.get("logo")}


def withdraw(r):
    nominal = amount(r.body.get("nominal"))
    need(nominal <= r.user["komisi"], 400, "commission too low")
    r.user["komisi"] -= nominal
    r.user["balance"] += nominal
    return record(r.phone, "withdraw", nominal, status="SUCCESS")


def verification(r):
    r.user["verification"] = r.form
    r.user["account_verified_status"] = "PENDING"
    return {"account_verified_status": "PENDING"}


def challenge(r):
    key = secrets.token_hex(8)
    STORE["challenges"][key] = r.phone
    return {"challenge_key": key, "challenge_key_pow": "2"}


def verify_request(r):
    need(STORE["challenges"].get(r.body.get("challenge_key")) == r.phone, 400, "unknown challenge")
    need(any(s["id"] == r.body.get("sender_id") for s in STORE["senders"]), 400, "unknown method")
    r.user["pending_verify"] = {k: r.body.get(k) for k in ("sender_id", "phone_number", "email")}
    return {"message": "code sent"}


def verify_confirm(r):
    need(r.user.get("pending_verify") and r.body.get("answer") == STORE["otp"], 400, "wrong code")
    r.user["account_verified_status"] = "APPROVED"
    return {"account_verified_status": "APPROVED"}


def bill(r):
    kind = r.query.get("type", [None])[0]
    tx = next((t for t in STORE["transactions"] if t["id"] == int(r.match[1]) and t["phone"] == r.phone
               and kind in (None, t["type"])), None)
    need(tx, 404, "no such transaction")
    return tx


def purchase(r):
    for group in STORE["home"]["products"]:
        for product in group["list"]:
            if product["id"] == int(r.match[1]):
                return dict(product, category=group["category"])
    raise Fail(404, "no such product")


def deposit(r):
    payment = next((p for p in STORE["payments"] if p["payment_id"] == r.body.get("payment_id")), None)
    need(payment, 400, "unknown payment")
    code = "DEP%06d" % (len(STORE["transactions"]) + 1)
    return record(r.phone, "deposit", amount(r.body.get("nominal")), status="UNPAID", payment_code=code, **payment)


def check_payment(r):
    tx = next((t for t in STORE["transactions"] if t.get("payment_code") == r.body.get("payment_code")), None)
    need(tx, 404, "unknown payment code")
    return {"payment_code": tx["payment_code"], "nominal": tx["nominal"], "status": tx["status"]}


def check_postpaid(r):
    found = next((b for b in STORE["bills"] if b["no_pelanggan"] == r.body.get("no_pelanggan")
                  and b["product_id"] == r.body.get("product_id")), None)
    need(found, 404, "bill not found")
    return found


def transfer_bank(r):
    need(r.body.get("product_id") in STORE["banks"], 400, "unknown bank")
    nominal = amount(r.body.get("nominal"))
    pay(r.user, nominal, r.body.get("pin"))
    return record(r.phone, "send_money", nominal, status="SUCCESS", bank=r.body["product_id"],
                  no_rekening=r.body.get("no_rekening"))


def transfer_user(r):
    other = STORE["users"].get(r.body.get("phone"))
    need(other and other is not r.user, 404, "unknown user")
    nominal = amount(r.body.get("nominal"))
    pay(r.user, nominal, r.body.get("pin"))
    other["balance"] += nominal
    return record(r.phone, "send_money", nominal, status="SUCCESS", to=r.body["phone"], name=r.body.get("name"))


ROUTES = [
    ("GET", "/api/webview", lambda r: ("text/html; charset=utf-8", STORE["page"])),
    ("GET", "/api/webview/css", lambda r: ("text/css", STORE["css"])),
    ("GET", "/api/webview/js", lambda r: ("application/javascript", STORE["js"])),
    ("GET", "/api/home", home),
    ("GET", "/api/account", account),
    ("GET", "/api/transaction/count", count),
    ("POST", "/api/auth/pin", sign_in),
    ("POST", "/api/account/gmail", gmail),
    ("POST", "/api/account/delete", delete),
    ("POST", "/api/account/markup-referral", keep("markup_referral")),
    ("POST", "/api/account/outlet", outlet),
    ("POST", "/api/account/question", keep("question")),
    ("POST", "/api/account/withdraw", withdraw),
    ("POST", "/api/account/verification", verification),
    ("GET", "/api/verify/methods", lambda r: {"data": STORE["senders"]}),
    ("GET", "/api/verify/challenge", challenge),
    ("POST", "/api/verify/request", verify_request),
    ("POST", "/api/verify/confirm", verify_confirm),
    ("GET", r"/api/bill/(\d+)", bill),
    ("GET", r"/api/purchase/(\d+)", purchase),
    ("POST", "/api/deposit", deposit),
    ("POST", "/api/payment/check", check_payment),
    ("POST", "/api/pascabayar/check", check_postpaid),
    ("POST", "/api/transfer/bank", transfer_bank),
    ("POST", "/api/transfer/sesama", transfer_user),
]


def parse_form(content_type, raw):
    message = email.message_from_bytes(b"Content-Type: " + content_type.encode() + b"\r\n\r\n" + raw,
                                       policy=email.policy.HTTP)
    form = {}
    for part in message.iter_parts():
        data = part.get_payload(decode=True)
        name = part.get_param("name", header="content-disposition")
        form[name] = {"filename": part.get_filename(), "size": len(data)} if part.get_filename() else data.decode()
    return form


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.serve("GET")

    def do_POST(self):
        self.serve("POST")

    def serve(self, method):
        url = urlsplit(self.path)
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        content_type = self.headers.get("Content-Type") or ""
        code = 200
        try:
            route = next(((a, m) for v, p, a in ROUTES if v == method for m in [re.fullmatch(p, url.path)] if m), None)
            need(route, 404, "not found")
            form = parse_form(content_type, raw) if content_type.startswith("multipart/") else {}
            body = json.loads(raw) if raw and not form else {}
            with LOCK:
                phone = STORE["tokens"].get((self.headers.get("Authorization") or "")[len("Bearer "):])
                need(phone or route[0] is sign_in, 401, "invalid token")
                answer = route[0](SimpleNamespace(phone=phone, user=STORE["users"].get(phone), body=body, form=form,
                                                  query=parse_qs(url.query), match=route[1]))
        except Fail as failure:
            code, answer = failure.args[0], {"message": failure.args[1]}
        except ValueError as error:
            code, answer = 400, {"message": str(error)}
        kind, text = answer if isinstance(answer, tuple) else ("application/json", json.dumps(answer))
        data = text.encode()
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the app's backend over HTTPS.")
    parser.add_argument("--pem", required=True, help="PEM file holding the server key and certificate")
    parser.add_argument("--port", type=int, default=443)
    parser.add_argument("--seed", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json"))
    args = parser.parse_args()
    with open(args.seed, encoding="utf-8") as seed:
        STORE.update(json.load(seed), challenges={})
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    context.load_cert_chain(args.pem)
    server.socket = context.wrap_socket(server.socket, server_side=True)
    print("backend stand-in on https://127.0.0.1:%d" % args.port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
