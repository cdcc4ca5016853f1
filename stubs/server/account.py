"""Account calls: the legacy MerchantAppWebService.php actions, the portal-api /command=NAME calls,
the FCM token and the GET /api/index.php commands."""

import datetime

from state import (STATE, blank, find, find_user_by_contact, find_user_by_email,
                   new_pin, next_id, now_text, s, today_text)


def user_detail(user):
    """The "userdetail" object that LoginActivity (Gson UserDetail) and CreateAccount read."""
    return {
        "id": user["id"],
        "email": user["email"],
        "firstName": user["firstName"],
        "lastName": user["lastName"],
        "username": "%s %s" % (user["firstName"], user["lastName"]),
        "phone": user["phone"],
        "companyName": user.get("companyName", ""),
        "userType": user.get("userType", "2"),
    }


# ---- /webapiMerchant/MerchantAppWebService.php (form field "action") -------------------------

def web_service(req):
    action = req.p("action")
    handler = WEB_SERVICE_ACTIONS.get(action.lower())
    if handler is None:
        return {"success": "0", "msg": "Unknown action '%s'" % action}
    return handler(req)


def get_all_apps(req):
    return [{"title": app["title"], "app_id": app["app_id"]} for app in STATE["apps"]]


def login(req):
    email, password = req.p("email"), req.p("pass")
    user = find_user_by_email(email)
    if user is None or user["password"] != password:
        return {"success": "0", "msg": "Invalid email or password"}
    app_id = req.p("app_id")
    if app_id and not any(app["app_id"] == app_id for app in STATE["apps"]):
        return {"success": "0", "msg": "Unknown app, please choose one from the list"}
    user["last_login"] = now_text()
    for key in ("device_id", "device_name", "app_version", "google_id"):
        if not blank(req.params.get(key)):
            user[key] = req.p(key)
    if app_id:
        user["app_id"] = app_id
    return {"success": "1", "msg": "Login successful", "userdetail": user_detail(user)}


def register(req):
    email, password = req.p("email"), req.p("pass")
    first, last, phone = req.p("firstname"), req.p("lastname"), req.p("phone")
    if "@" not in email or "." not in email.split("@")[-1]:
        return {"success": "0", "msg": "Please enter a valid email"}
    if len(password) < 6:
        return {"success": "0", "msg": "Password must have minimum 6 characters"}
    if not first or not last:
        return {"success": "0", "msg": "Please enter your first and last name"}
    if not phone:
        return {"success": "0", "msg": "Please enter your mobile number"}
    if find_user_by_email(email):
        return {"success": "0", "msg": "This email is already registered"}
    user = {
        "id": str(next_id(STATE["users"])), "email": email, "password": password,
        "firstName": first, "lastName": last, "phone": phone, "companyName": "",
        "userType": "2", "app_id": "", "phonetype": req.p("phonetype"),
        "logintype": req.p("logintype"), "date_added": now_text(),
    }
    STATE["users"].append(user)
    return {"success": "1", "msg": "Account created", "userdetail": user_detail(user)}


def forgot_password(req):
    email = req.p("email")
    user = find_user_by_email(email)
    if user is None:
        return {"success": "0", "msg": "No account found for %s" % email}
    STATE["pins"][user["id"]] = new_pin()
    return {"success": "1", "msg": "A reset code has been sent to %s" % user["email"]}


LISTING_KEYS = ("id", "userid", "title", "subtitle", "type", "country", "state", "city", "address",
                "formattedAddress", "zip", "phone", "website", "image", "maintitle", "maindesc",
                "mainimage", "promotitle", "promodesc", "promoimage", "smstext", "productid",
                "reservationsid", "mapimage", "coords")


def free_business_listings(req):
    userid = req.p("userid")
    rows = [{k: s(item.get(k)) for k in LISTING_KEYS}
            for item in STATE["business_listings"] if item["userid"] == userid]
    if not rows:
        return {"success": "0", "msg": "No data found", "list": []}
    return {"success": "1", "msg": "Listings found: %d" % len(rows), "list": rows}


SALE_KEYS = ("id", "firstname", "lastname", "phone", "email", "userid", "msg", "reservedate",
             "people", "hotelid", "hotelname")


def reservation_list(req):
    """Reservations of the user's venues from today up to `timeindays` days ahead."""
    userid = req.p("userid")
    try:
        days = max(0, int(req.p("timeindays") or "1"))
    except ValueError:
        return {"success": "0", "msg": "timeindays must be a number"}
    first = today_text()
    last = (datetime.date.today() + datetime.timedelta(days=days)).isoformat()
    rows = [{k: s(item.get(k)) for k in SALE_KEYS}
            for item in STATE["product_sales"]
            if item["owner"] == userid and first <= item["reservedate"][:10] <= last]
    rows.sort(key=lambda r: r["reservedate"])
    if not rows:
        return {"success": "0", "msg": "No reservations in the next %d day(s)" % days}
    return {"success": "1", "msg": "Reservations found: %d" % len(rows), "list": rows}


WEB_SERVICE_ACTIONS = {
    "getallapps": get_all_apps,
    "login": login,
    "register": register,
    "forgotpassword": forgot_password,
    "getfreebusinesslisting": free_business_listings,
    "getreservationlist": reservation_list,
}


# ---- https://portal-api.example/command=NAME --------------------------------------------------

def portal_command(req):
    command = req.path.split("command=", 1)[1] if "command=" in req.path else req.p("command")
    handler = PORTAL_COMMANDS.get(command.lower())
    if handler is None:
        return {"success": "0", "msg": "Unknown command '%s'" % command}
    return handler(req)


def _send_pin(user, contact):
    code = new_pin()
    while code == STATE["pins"].get(user["id"]):  # a resend gets a new code
        code = new_pin()
    STATE["pins"][user["id"]] = code
    return {"success": "1", "msg": "A verification code has been sent to %s" % contact,
            "data": {"user_id": user["id"], "code": code, "email": user["email"], "phone": user["phone"]}}


def user_check_for_forgot_password(req):
    """First request (email or phone + usertype) and the resend (email + role_id): a new PIN each time."""
    contact = req.p("email") or req.p("phone")
    user = find_user_by_contact(contact)
    if user is None:
        return {"success": "0", "msg": "No account found for %s" % contact}
    reply = _send_pin(user, contact)
    reply["data"]["email"] = contact  # PinCodeFragment keeps what it sent as "email"
    return reply


def get_user_by_phone(req):
    phone = req.p("phone") or req.p("email")
    user = find_user_by_contact(phone)
    if user is None:
        return {"success": "0", "msg": "No account found for %s" % phone}
    return _send_pin(user, phone)


def sms(req):
    """Phone verification resend: a new code for the number/e-mail sent as "email"."""
    contact = req.p("email") or req.p("phone")
    if not contact:
        return {"success": "0", "msg": "email is required"}
    user = find_user_by_contact(contact)
    code = new_pin()
    STATE["pins"][user["id"] if user else "contact:" + contact] = code
    return {"success": "1", "msg": "A verification code has been sent to %s" % contact,
            "data": {"email": contact, "code": code}}


def driver_json_login(driver):
    return {k: driver.get(k, "") for k in
            ("id", "name", "status", "phone", "location_id", "driver_licence_img_name", "taxi_licence_img_name")}


def driver_login(req):
    driver = find("drivers", req.p("id"))
    if driver is None or driver.get("password") != req.p("password"):
        return {"success": "0", "msg": "Invalid driver id or password"}
    driver["last_login"] = now_text()
    return {"success": "1", "msg": "Login successful", "data": driver_json_login(driver)}


PORTAL_COMMANDS = {
    "usercheckforforgotpassword": user_check_for_forgot_password,
    "getuserbyphone": get_user_by_phone,
    "sms": sms,
    "driverlogin": driver_login,
}


# ---- https://merchant-api.example/webservice/save_fcm_merchant.php ---------------------------

def save_fcm_token(req):
    user = find("users", req.p("user_id"))
    token = req.p("fcm_merchant_token")
    if user is None or not token:
        return {"success": "0", "msg": "user_id and fcm_merchant_token are required"}
    STATE["fcm_tokens"][user["id"]] = token
    return {"success": "1", "msg": "Token saved"}


# ---- https://merchant-api.example/api/index.php?command=... (NetworkLoader.requestForDownload) --

def api_index(req):
    import orders  # late import: orders imports nothing from here
    command = req.p("command")
    if command == "getorder":
        order = find("orders", req.p("order_id"))
        if order is None:
            return {"success": "0", "msg": "Order not found"}
        return {"success": "1", "data": orders.order_json(order)}
    return {"success": "0", "msg": "Unknown command '%s'" % command}
